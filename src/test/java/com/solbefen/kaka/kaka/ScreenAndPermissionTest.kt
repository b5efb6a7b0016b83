/*
 * Robolectric tests of the screen channel and the notification-permission callback. Screen
 * broadcasts must reach Dart as screenStateChanged calls, isScreenOn must follow PowerManager, and
 * MainActivity must log the permission answer.
 */
package com.solbefen.kaka.kaka

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import com.solbefen.kaka.kaka.BehindGate.Companion.SCREEN_CHANNEL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScreenAndPermissionTest {
    @Test
    fun screenBroadcastsReachDart() {
        val app = BehindGate()
        // BATTERY_LOW is included to show that other actions send nothing.
        for (action in listOf(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT, Intent.ACTION_BATTERY_LOW)) {
            // onReceive is called directly with the activity as context, which skips broadcast
            // registration.
            ScreenStateReceiver().onReceive(app.activity, Intent(action))
        }

        val sent = app.sent(SCREEN_CHANNEL)
        assertEquals(listOf("screenStateChanged"), sent.map { it.method }.distinct())
        // The arguments are the action names without the android.intent.action. prefix, in the
        // order they arrived.
        assertEquals(listOf("SCREEN_ON", "SCREEN_OFF", "USER_PRESENT"), sent.map { it.arguments })
    }

    @Test
    fun isScreenOnAnswersFromPowerManager() {
        val app = BehindGate()
        val powerManager = app.activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // false is checked first, so a handler that always answered true would fail.
        shadowOf(powerManager).turnScreenOn(false)
        assertEquals(false, app.call(SCREEN_CHANNEL, "isScreenOn").value)
        shadowOf(powerManager).turnScreenOn(true)
        assertEquals(true, app.call(SCREEN_CHANNEL, "isScreenOn").value)
        // The import method lives only on the import channel, so the screen channel answers
        // notImplemented.
        assertTrue(app.call(SCREEN_CHANNEL, "takePendingZenteTixImport").notImplemented)
    }

    @Test
    fun notificationPermissionAnswerIsLogged() {
        val activity = BehindGate().activity
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // Only code 1001 is answered, and an empty result array counts as denied, so these three
        // calls give two log lines.
        activity.onRequestPermissionsResult(1001, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        activity.onRequestPermissionsResult(1001, permissions, intArrayOf())
        activity.onRequestPermissionsResult(7, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        val answers = ShadowLog.getLogsForTag("MainActivity").map { it.msg }.filter { it.startsWith("Notification") }
        assertEquals(listOf("Notification permission granted", "Notification permission denied"), answers)
    }
}
