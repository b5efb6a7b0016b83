/*
 * One received file: its temporary path, original name, MIME type and arrival time in epoch
 * millis.
 */
package app.zentetix

internal data class ZenteTixImportPendingEvent(
    val eventId: String,
    val temporaryFilePath: String,
    val originalFileName: String,
    val mimeType: String?,
    val receivedAtEpochMillis: Long,
)
