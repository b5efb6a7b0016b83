/*
 * Provides inputs for root checks: getSystemProperty runs getprop for one key and returns its
 * first output line or null, and SU_PATHS lists su binary locations plus a magisk path.
 */
package app.zentetix

import java.util.concurrent.TimeUnit

object RootDetector {
    fun getSystemProperty(key: String): String? {
        return try {
            val process = ProcessBuilder("/system/bin/getprop", key)
                .redirectErrorStream(true)
                .start()
            // On timeout or a nonzero exit code the method returns null rather than reading any
            // output.
            val completed = process.waitFor(1000, TimeUnit.MILLISECONDS)
            if (!completed || process.exitValue() != 0) {
                null
            } else {
                // Only the first line is read, trimmed; empty output yields null.
                process.inputStream.bufferedReader().use { it.readLine()?.trim() }
            }
        } catch (_: Exception) {
            null
        }
    }

    val SU_PATHS = listOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/su/bin/su",
        "/system/bin/.ext/su",
        "/system/usr/we-need-root/su",
        "/vendor/bin/su",
        "/data/adb/magisk",
    )
}
