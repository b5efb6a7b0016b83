/*
 * Callers see only toMap, so each kind of result chooses its own keys.
 */
package app.zentetix

/**
 * One pending outcome of an external hand-off, kept by ZenteTixTempStore until Dart takes it as a
 * map.
 */
internal interface ZenteTixImportResult {
    fun toMap(): Map<*, *>
}
