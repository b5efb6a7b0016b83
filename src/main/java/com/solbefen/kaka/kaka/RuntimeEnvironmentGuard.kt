/*
 * Decides whether the process runs in an environment the app refuses. It returns a category string
 * for the first check that fails, or null when every check passes. Checks run in a fixed order:
 * root markers, debugger state, hook traces, then the app's signing certificate. The first hit
 * skips the rest. The application start gate only records the result, while the SQLCipher open
 * path turns any category into a SecurityException.
 */
package com.solbefen.kaka.kaka

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.util.Log
import app.zentetix.HookClassNames
import app.zentetix.RootDetector
import app.zentetix.SignatureHashes
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

public object RuntimeEnvironmentGuard {
    @JvmStatic
    public fun checkRuntimeEnvironment(context: Context, stage: String): String? {
        val reason = detectRisk(context)
        if (reason != null) {
            Log.w(
                "RuntimeEnvironmentGuard",
                "运行环境门已拒绝：阶段=$stage，风险类别=$reason"
            )
        }
        return reason
    }

    private fun detectRisk(context: Context): String? {
        // Build.TAGS may be null, hence the check before contains. The "test-keys" tag marks a
        // build signed with test keys.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return "Root"
        }
        if (RootDetector.SU_PATHS.any { path -> File(path).exists() }) {
            return "Root"
        }
        val debuggable = RootDetector.getSystemProperty("ro.debuggable")
        val secure = RootDetector.getSystemProperty("ro.secure")
        // Each property is compared as a string, so a missing property value matches neither
        // condition.
        if (debuggable == "1" || secure == "0") {
            return "Root"
        }
        try {
            val process = ProcessBuilder("/system/bin/which", "su")
                .redirectErrorStream(true)
                .start()
            // Waits for the probe with a timeout in milliseconds.
            if (process.waitFor(1000, TimeUnit.MILLISECONDS) && process.exitValue() == 0) {
                return "Root"
            }
        } catch (exception: Exception) {
            // A failed probe is ignored; the remaining checks still run.
        }
        if (Debug.isDebuggerConnected() ||
            Debug.waitingForDebugger() ||
            NativeRuntimeSignals.isTracerAttached()
        ) {
            return "调试器"
        }
        return detectHook(context)
    }

    private fun detectHook(context: Context): String? {
        if (HookClassNames.CLASS_NAMES.any { className ->
                try {
                    Class.forName(className)
                    true
                } catch (exception: ClassNotFoundException) {
                    false
                }
            }) {
            return "Hook"
        }

        // A fresh Throwable's stack trace is the current call chain. Frame class names are
        // lowercased before matching, so the match ignores case.
        val hasXposedStack = Throwable().stackTrace.any { element ->
            val className = element.className.lowercase()
            "xposed" in className || "lsposed" in className
        }
        if (hasXposedStack || NativeRuntimeSignals.hasHookLibrary()) {
            return "Hook"
        }

        val packageManager = context.packageManager
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        }
        // On P and later signingInfo may be null. A null signer array returns the
        // signature-integrity category.
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures
        } ?: return "签名完整性"

        // Each byte becomes two lowercase hex digits, so a digest starting 0x0a, 0xff gives
        // "0aff…" and 32 bytes give 64 characters that must equal the stored hash exactly. A match
        // on any single signer passes the check.
        val matched = signatures.any { signature ->
            val currentHash = MessageDigest.getInstance("SHA-256")
                .digest(signature.toByteArray())
                .fold("") { acc, byte -> acc + "%02x".format(byte) }
            currentHash == SignatureHashes.SIGNATURE_HASH
        }
        if (matched) {
            return null
        }

        return "签名完整性"
    }

    @JvmStatic
    public fun enforceBeforeSqlCipherOpen(context: Context) {
        // The exception message leaves out the category. The category is logged by
        // checkRuntimeEnvironment together with this stage.
        val reason = checkRuntimeEnvironment(context, "SQLCipher开库")
        if (reason != null) {
            throw SecurityException("运行环境门拒绝打开数据库")
        }
    }
}
