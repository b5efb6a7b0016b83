/*
 * Loads the runtime_guard native library once, when the object is first used, and exposes its two
 * checks. Each check returns false without calling native code if loading failed. The first result
 * of each check is logged once per process, and later calls run the native check again without
 * logging.
 */
package com.solbefen.kaka.kaka

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

object NativeRuntimeSignals {
    private const val TAG = "KakaNativeGuard"
    private val available: Boolean
    private val tracerLogged = AtomicBoolean(false)
    private val hookLogged = AtomicBoolean(false)

    init {
        // LinkageError covers both a missing library and native methods that fail to bind. In
        // either case the app keeps running with these two signals switched off.
        available = try {
            System.loadLibrary("runtime_guard")
            Log.i(TAG, "Native 运行环境库已加载")
            true
        } catch (exception: LinkageError) {
            Log.e(TAG, "Native 库加载或绑定失败，仅降级 Native 检查信号", exception)
            false
        }
    }

    fun hasHookLibrary(): Boolean {
        if (!available) return false
        val detected = nativeHasHookLibrary()
        // compareAndSet lets exactly one caller, even across threads, win the single log line.
        if (hookLogged.compareAndSet(false, true)) {
            Log.i(TAG, "Native Hook 检查已执行：$detected")
        }
        return detected
    }

    fun isTracerAttached(): Boolean {
        if (!available) return false
        val attached = nativeIsTracerAttached()
        if (tracerLogged.compareAndSet(false, true)) {
            Log.i(TAG, "Native 调试器检查已执行：$attached")
        }
        return attached
    }

    private external fun nativeHasHookLibrary(): Boolean

    private external fun nativeIsTracerAttached(): Boolean
}
