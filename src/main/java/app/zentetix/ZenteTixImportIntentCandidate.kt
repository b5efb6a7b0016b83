/*
 * Records which URIs an incoming intent offered, before one is picked.
 */
package app.zentetix

data class ZenteTixImportIntentCandidate(
    val action: String?,
    val viewUri: String?,
    val sharedStreamUri: String?,
    val clipItemCount: Int,
    val clipUri: String?,
)
