/*
 * Runs the environment check once at process start and publishes the result, which
 * MainActivity.onCreate reads to close its task.
 */
package com.solbefen.kaka.kaka

import android.app.Application

class RuntimeGuardApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        isRuntimeRejected = RuntimeEnvironmentGuard.checkRuntimeEnvironment(this, "应用启动") != null
    }

    companion object {
        @Volatile
        var isRuntimeRejected: Boolean = false
            private set
    }
}
