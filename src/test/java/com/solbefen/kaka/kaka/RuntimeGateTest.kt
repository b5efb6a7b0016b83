/*
 * Robolectric tests of the runtime gate, which refuses this environment. A launcher start must log
 * the refusal, finish the activity, register no receiver and request no permission, while onCreate
 * still completes. Opening the encrypted database must throw, and the native checks must load and
 * report no tracer and no hook library.
 */
package com.solbefen.kaka.kaka

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RuntimeGateTest {
    @Test
    fun startFromLauncherIsRefusedAndClosesItsTask() {
        val application = RuntimeEnvironment.getApplication() as RuntimeGuardApplication
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(application, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).create().get()

        assertTrue(RuntimeGuardApplication.isRuntimeRejected)
        assertTrue(ShadowLog.getLogsForTag("RuntimeEnvironmentGuard").any { "阶段=应用启动，风险类别=签名完整性" in it.msg })
        assertTrue(activity.isFinishing)
        // An empty receiver list shows that the refused start returns before any receiver is
        // registered.
        assertTrue(shadowOf(application).registeredReceivers.isEmpty())
        // The flag the platform checks after onCreate; false makes it throw SuperNotCalledException.
        assertTrue(ReflectionHelpers.getField<Boolean>(activity, "mCalled"))
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test(expected = SecurityException::class)
    fun encryptedDatabaseIsNotOpenedInARefusedEnvironment() {
        // In this refused environment the call must throw rather than return.
        RuntimeEnvironmentGuard.enforceBeforeSqlCipherOpen(RuntimeEnvironment.getApplication())
    }

    @Test
    fun nativeChecksLoadAndAnswerOnThisMachine() {
        assertFalse(NativeRuntimeSignals.isTracerAttached())
        assertFalse(NativeRuntimeSignals.hasHookLibrary())
        // available is private, so it is read by reflection, and true shows the native library
        // loaded on this machine.
        val available = NativeRuntimeSignals::class.java.getDeclaredField("available")
        available.isAccessible = true
        assertEquals(true, available.get(NativeRuntimeSignals))
    }
}
