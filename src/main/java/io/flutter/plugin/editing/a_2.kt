package io.flutter.plugin.editing

import java.util.concurrent.TimeUnit

/**
 * Waits for a probe process, such as `which su`, for at most one second. True when it finished in
 * time, so the caller may then read exitValue.
 */
object a_2 {
    fun x(process: Process): Boolean = process.waitFor(1000, TimeUnit.MILLISECONDS)
}
