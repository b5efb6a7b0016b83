/*
 * Keeps copies of received files under rootDirectory, one subdirectory per random UUID event, plus
 * the single pendingResult slot that handlers fill and consumers read. copyIntoTemporary streams
 * input into copying.<ext> with a byte cap, syncs it, and renames it to source.<ext>, so a source
 * file exists only for a finished copy. deleteTemporary removes one event directory by id.
 * clearStaleTemporaryFiles wipes every entry under the root and is run once when the per-process
 * store is first made.
 */
package app.zentetix

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

internal class ZenteTixTempStore(
    val rootDirectory: File,
) {
    private val logInfo = { message: String -> Log.i("ZenteTixImport", message) }
    private val logWarning = { message: String -> Log.w("ZenteTixImport", message) }
    /**
     * Guards pendingResult. This class never takes it itself, so every caller must synchronize on
     * it when reading or writing the slot.
     */
    val lock = Any()

    var pendingResult: ZenteTixImportResult? = null

    fun copyIntoTemporary(
        inputStream: InputStream,
        originalFileName: String,
        mimeType: String?,
        receivedAtEpochMillis: Long,
    ): ZenteTixImportPendingEvent {
        // A random UUID string is 36 characters of hex digits and hyphens, which matches the
        // pattern deleteTemporary requires.
        val eventId = UUID.randomUUID().toString()
        val eventDirectory = File(rootDirectory, eventId)
        // A .pdf suffix selects a 20 MiB cap (20,971,520 bytes). Any other name is saved as xlsx
        // with a 2 MiB cap (2,097,152 bytes).
        val isPdf = originalFileName.endsWith(".pdf")
        val extension = if (isPdf) "pdf" else "xlsx"
        val maxBytes = if (isPdf)
            20 * 1024 * 1024
        else
            2 * 1024 * 1024
        val temporaryFile = File(eventDirectory, "copying.$extension")
        val finalFile = File(eventDirectory, "source.$extension")
        var completed = false

        try {
            // mkdirs returns false for an existing directory too, so isDirectory accepts that case
            // and fails only when no directory exists.
            if (!eventDirectory.mkdirs() && !eventDirectory.isDirectory) {
                throw IllegalStateException("创建外部 Excel 临时目录失败: ${eventDirectory.absolutePath}")
            }

            FileOutputStream(temporaryFile).use { output ->
                val buffer = ByteArray(8192)
                var copiedBytes = 0L
                while (true) {
                    // Reads at most one byte past the limit so oversized input is detected.
                    val remainingBytes = maxBytes + 1L - copiedBytes
                    if (remainingBytes <= 0L) {
                        throw FileTooLargeException()
                    }

                    // With the 2 MiB cap and 2,093,056 bytes copied, remaining is 4,097, so this
                    // read asks for at most 4,097 bytes instead of 8,192.
                    val nextLimit = minOf(buffer.size.toLong(), remainingBytes).toInt()
                    val read = inputStream.read(buffer, 0, nextLimit)
                    if (read == -1) {
                        break
                    }
                    copiedBytes += read
                    // Input of exactly maxBytes is accepted; one byte more throws before that
                    // chunk is written.
                    if (copiedBytes > maxBytes) {
                        throw FileTooLargeException()
                    }
                    output.write(buffer, 0, read)
                }
                // Forces the bytes to storage before the rename, so source.<ext> never appears
                // with missing content.
                output.fd.sync()
            }

            // A failed rename throws, and the finally block removes the whole event directory.
            if (!temporaryFile.renameTo(finalFile)) {
                throw IllegalStateException("完成外部 Excel 临时文件落盘失败: ${temporaryFile.absolutePath}")
            }

            completed = true
            logInfo(
                "外部 Excel 临时副本复制完成: eventId=$eventId, bytes=${finalFile.length()}, originalFileName=$originalFileName, mimeType=$mimeType",
            )
            return ZenteTixImportPendingEvent(
                eventId = eventId,
                temporaryFilePath = finalFile.absolutePath,
                originalFileName = originalFileName,
                mimeType = mimeType,
                receivedAtEpochMillis = receivedAtEpochMillis,
            )
        } finally {
            // The stream is closed on every path, whether the copy succeeded or threw.
            inputStream.close()
            // completed stays false for any exception, including FileTooLargeException, so partial
            // files are removed. A failed delete is only logged.
            if (!completed && eventDirectory.exists() && !eventDirectory.deleteRecursively()) {
                logWarning("复制失败后删除外部 Excel 部分文件失败: eventId=$eventId, path=${eventDirectory.absolutePath}")
            }
        }
    }

    fun deleteTemporary(eventId: String): Boolean {
        // The id may contain only hex digits and hyphens, so it cannot hold a slash or dots, and
        // the deletion stays a direct child of rootDirectory.
        if (!EXTERNAL_EXCEL_EVENT_ID_PATTERN.matches(eventId)) {
            Log.w(
                "ZenteTixImport",
                "拒绝删除格式无效的外部 Excel 临时副本: eventId=$eventId",
            )
            return false
        }

        val eventDirectory = File(rootDirectory, eventId)
        // An already-missing directory counts as deleted and returns true.
        if (!eventDirectory.exists()) return true
        val deleted = eventDirectory.deleteRecursively()
        if (!deleted) {
            Log.w(
                "ZenteTixImport",
                "删除外部 Excel 临时副本失败: eventId=$eventId, path=${eventDirectory.absolutePath}",
            )
        }
        return deleted
    }

    fun clearStaleTemporaryFiles() {
        if (!rootDirectory.exists()) return
        // listFiles returns null when the root is not a readable directory, and the cleanup is
        // skipped. Failed deletions are logged, not thrown.
        rootDirectory.listFiles()?.forEach { entry ->
            if (!entry.deleteRecursively()) {
                logWarning("清理遗留外部 Excel 临时目录失败: path=${entry.absolutePath}")
            }
        }
    }

    private companion object {
        val EXTERNAL_EXCEL_EVENT_ID_PATTERN =
            Regex("^[0-9a-fA-F-]{36}$")
    }
}
