/*
 * Wraps a copied pending event as a success result and flattens it into a map of the event's
 * fields plus resultType set to success.
 */
package app.zentetix

internal data class ZenteTixImportSucceededResult(
    val event: ZenteTixImportPendingEvent,
) : ZenteTixImportResult {
    override fun toMap(): Map<*, *> {
        return mapOf(
            "eventId" to event.eventId,
            "temporaryFilePath" to event.temporaryFilePath,
            "originalFileName" to event.originalFileName,
            "mimeType" to event.mimeType,
            "receivedAtEpochMillis" to event.receivedAtEpochMillis,
        ) + ("resultType" to "success")
    }
}
