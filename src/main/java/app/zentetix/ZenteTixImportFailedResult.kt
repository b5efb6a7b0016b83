/*
 * Turns an import failure into a map tagged resultType "failure" that carries the failure's code
 * and message.
 */
package app.zentetix

internal data class ZenteTixImportFailedResult(
    val failure: ZenteTixImportPendingFailure,
) : ZenteTixImportResult {
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "resultType" to "failure",
            "code" to failure.code,
            "message" to failure.message,
        )
    }
}
