/*
 * Kept as plain strings, so the list needs none of these frameworks on the classpath.
 */
package app.zentetix

/**
 * Classes of hook frameworks (Xposed and its LSPosed / EdXposed builds, Substrate, SandHook); any of
 * them loadable in the process means "Hook".
 */
object HookClassNames {
    val CLASS_NAMES = listOf(
        "de.robv.android.xposed.XposedBridge",
        "de.robv.android.xposed.XposedHelpers",
        "com.saurik.substrate.MS",
        "com.swift.sandhook.SandHook",
    )
}
