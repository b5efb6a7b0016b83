/*
 * Robolectric tests that build t and d with a branch number, invoke the result and read the
 * ZenteTixImport log tag. Branches 10 and 11 should log at info and 12 at warn, and 13 should turn
 * a byte into two lowercase hex digits. Branch 2 of d should log an error with its throwable.
 */
package androidx

import android.util.Log
import androidx.activity.t
import androidx.datastore.core.d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DispatchTest {
    @Test
    fun tLogsAndFormatsItsOwnBranches() {
        t(10).invoke("ten")
        t(11).invoke("eleven")
        t(12).invoke("twelve")
        val logged = ShadowLog.getLogsForTag("ZenteTixImport").map { it.type to it.msg }
        assertEquals(listOf(Log.INFO to "ten", Log.INFO to "eleven", Log.WARN to "twelve"), logged)

        assertEquals("0a", t(13).invoke(10.toByte()))
        // (-1).toByte() is 0xff, so a negative byte must still come out as two digits.
        assertEquals("ff", t(13).invoke((-1).toByte()))
    }

    @Test
    fun dLogsAnErrorWithItsThrowable() {
        val error = IllegalStateException("broken")
        assertEquals(Unit, d(2).invoke("failed", error))
        val item = ShadowLog.getLogsForTag("ZenteTixImport").single()
        assertEquals(Log.ERROR, item.type)
        assertEquals("failed", item.msg)
        assertSame(error, item.throwable)
    }
}
