/*
 * Robolectric tests of the external import path. An intent with a content or file URI goes through
 * the import gateway, its bytes are copied under the cache folder zentetix_import, and one pending
 * result waits until Dart takes it as a map on the import channel. offer serves bytes behind a
 * made-up content URI, and take plays Dart's takePendingZenteTixImport call.
 */
package app.zentetix

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.solbefen.kaka.kaka.BehindGate
import com.solbefen.kaka.kaka.BehindGate.Companion.IMPORT_CHANNEL
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZenteTixImportTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Without this reset, the object's static slot would keep a store from an earlier test, still
     * rooted in that test's cache folder.
     */
    @Before
    fun newProcessStore() {
        // The store is per process; each test is a fresh process with its own cache folder.
        ZenteTixTempStoreProvider.store = null
    }

    private fun offer(name: String, bytes: ByteArray): Uri {
        val uri = Uri.parse("content://com.example.files/shared/$name")
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        return uri
    }

    private fun view(uri: Uri) = Intent(Intent.ACTION_VIEW, uri)

    private fun send(uri: Uri) = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)

    /**
     * Gives null when nothing is pending. A success is handed out once, so a second take is null
     * too.
     */
    private fun BehindGate.take() = call(IMPORT_CHANNEL, "takePendingZenteTixImport").value as Map<*, *>?

    private fun BehindGate.failureOf(intent: Intent): Any? {
        activity.zenteTixImportGateway.handleIntent(intent)
        val taken = take()
        assertEquals("failure", taken?.get("resultType"))
        return taken?.get("code")
    }

    @Test
    fun handedOverFileIsCopiedAndTakenOnce() {
        val bytes = byteArrayOf(80, 75, 3, 4)
        val app = BehindGate(view(offer("课表.xlsx", bytes)))

        val taken = app.take()!!
        assertEquals("success", taken["resultType"])
        assertEquals("课表.xlsx", taken["originalFileName"])
        val copy = File(taken["temporaryFilePath"] as String)
        // The copy is expected as source.xlsx whatever the original was called, so only the
        // extension carries over.
        assertEquals("source.xlsx", copy.name)
        assertArrayEquals(bytes, copy.readBytes())
        assertNull(app.take())
    }

    @Test
    fun sendAndClipDataCarryTheFileToo() {
        val app = BehindGate()
        app.activity.zenteTixImportGateway.handleIntent(send(offer("a.pdf", byteArrayOf(1))))
        assertEquals("a.pdf", app.take()!!["originalFileName"])

        // There is no EXTRA_STREAM this time, so the URI travels only in the ClipData and that
        // route is checked on its own.
        val clipped = Intent(Intent.ACTION_SEND)
        clipped.clipData = ClipData.newRawUri("file", offer("b.xlsx", byteArrayOf(2)))
        app.activity.zenteTixImportGateway.handleIntent(clipped)
        assertEquals("b.xlsx", app.take()!!["originalFileName"])
    }

    @Test
    fun dartDeletesTheTemporaryCopy() {
        val app = BehindGate(view(offer("a.xlsx", byteArrayOf(1))))
        val taken = app.take()!!
        val eventId = taken["eventId"] as String

        // A null errorCode means the call succeeded, and the copy's whole folder, not only the
        // file, must then be gone.
        assertNull(app.call(IMPORT_CHANNEL, "deleteZenteTixImportTemporaryCopy", mapOf("eventId" to eventId)).errorCode)
        assertFalse(File(taken["temporaryFilePath"] as String).parentFile!!.exists())
        assertEquals(
            "invalid_event_id",
            app.call(IMPORT_CHANNEL, "deleteZenteTixImportTemporaryCopy", mapOf("eventId" to "")).errorCode,
        )
        // An eventId that climbs out with ../ segments is expected to fail as delete_failed.
        assertEquals(
            "delete_failed",
            app.call(IMPORT_CHANNEL, "deleteZenteTixImportTemporaryCopy", mapOf("eventId" to "../../databases")).errorCode,
        )
        assertTrue(app.call(IMPORT_CHANNEL, "unknown").notImplemented)
    }

    @Test
    fun newIntentTellsDartThatAFileIsWaiting() {
        val app = BehindGate()
        // newIntent is how Android hands a new intent to a running activity. Exactly one notice is
        // expected, and the result still waits for take.
        app.controller.newIntent(view(offer("a.xlsx", byteArrayOf(1))))

        assertEquals(listOf("zenteTixImportPendingAvailable"), app.sent(IMPORT_CHANNEL).map { it.method })
        assertEquals("a.xlsx", app.take()!!["originalFileName"])
    }

    @Test
    fun refusedHandOffsLeaveNothingPending() {
        val app = BehindGate()
        val multiple = Intent(Intent.ACTION_SEND_MULTIPLE).putExtra(Intent.EXTRA_STREAM, offer("a.xlsx", byteArrayOf(1)))
        // Four cases are refused: an upper-case XLSX extension (so the extension match is
        // case-sensitive), a csv file, SEND_MULTIPLE even with a single stream, and VIEW with no
        // data. None of them may leave a success or a failure pending.
        for (intent in listOf(view(offer("a.XLSX", byteArrayOf(1))), view(offer("a.csv", byteArrayOf(1))), multiple, Intent(Intent.ACTION_VIEW))) {
            app.activity.zenteTixImportGateway.handleIntent(intent)
            assertNull(app.take())
        }
    }

    @Test
    fun failuresArePendingWithTheirCodes() {
        val app = BehindGate()
        // 2 MiB is 2,097,152 bytes, so the first file is one byte over the xlsx limit.
        val twoMiB = 2 * 1024 * 1024
        assertEquals("file_too_large", app.failureOf(view(offer("big.xlsx", ByteArray(twoMiB + 1)))))
        // A PDF may be ten times larger than an Excel file.
        app.activity.zenteTixImportGateway.handleIntent(view(offer("big.pdf", ByteArray(twoMiB + 1))))
        assertEquals("success", app.take()!!["resultType"])
        // 10 × 2 MiB + 1 is 20,971,521 bytes, one past the pdf limit, while big.pdf above passed
        // at 2,097,153.
        assertEquals("file_too_large", app.failureOf(view(offer("huge.pdf", ByteArray(10 * twoMiB + 1)))))

        val locked = Uri.parse("content://com.example.files/locked/a.xlsx")
        // Opening the stream throws SecurityException, which must come back as permission_denied,
        // not copy_failed.
        shadowOf(context.contentResolver).registerInputStreamSupplier(locked) { throw SecurityException("no grant") }
        assertEquals("permission_denied", app.failureOf(view(locked)))

        val broken = Uri.parse("content://com.example.files/broken/a.xlsx")
        // Here the stream opens but every read throws IOException. FileTooLargeException is an
        // IOException too, so this case and the size cases show the two are reported with
        // different codes.
        shadowOf(context.contentResolver).registerInputStream(broken, object : InputStream() {
            override fun read(): Int = throw IOException("source went away")
        })
        assertEquals("copy_failed", app.failureOf(view(broken)))

        // A file:// path inside the app's own data folder is never opened.
        val own = File(context.applicationInfo.dataDir, "secret.xlsx").apply { writeBytes(byteArrayOf(1)) }
        assertEquals("copy_failed", app.failureOf(view(Uri.fromFile(own))))
        val outside = File.createTempFile("outside", ".xlsx").apply { writeBytes(byteArrayOf(1)) }
        app.activity.zenteTixImportGateway.handleIntent(view(Uri.fromFile(outside)))
        assertEquals("success", app.take()!!["resultType"])
    }

    @Test
    fun aPendingResultIsNeverReplaced() {
        val app = BehindGate(view(offer("first.xlsx", byteArrayOf(1))))
        app.activity.zenteTixImportGateway.handleIntent(view(offer("second.xlsx", byteArrayOf(2))))
        app.activity.zenteTixImportGateway.handleIntent(view(offer("big.xlsx", ByteArray(3 * 1024 * 1024))))

        assertEquals("first.xlsx", app.take()!!["originalFileName"])
        // Only one folder is left in the store, so neither later hand-off keeps a copy once it is
        // refused.
        assertEquals(1, File(context.cacheDir, "zentetix_import").listFiles()!!.size)
    }
}
