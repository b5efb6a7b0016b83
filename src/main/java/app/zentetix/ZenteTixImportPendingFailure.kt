/*
 * Pairs a failure code with a readable message, and ZenteTixImportFailedResult exposes both in its
 * map.
 */
package app.zentetix

internal data class ZenteTixImportPendingFailure(
    val code: String,
    val message: String,
)
