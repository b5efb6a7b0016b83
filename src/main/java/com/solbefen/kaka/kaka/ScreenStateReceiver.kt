/*
 * Relays screen-on, screen-off and unlock broadcasts to Dart as a "screenStateChanged" call
 * carrying SCREEN_ON, SCREEN_OFF or USER_PRESENT. Delivery goes through the static flutterEngine,
 * which other code must set before broadcasts arrive. While it is null, each state is logged and
 * dropped. The Dart side has to handle the same channel name and method.
 */
package com.solbefen.kaka.kaka

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class ScreenStateReceiver : BroadcastReceiver() {
    companion object {
        // Static FlutterEngine reference used to reach the Flutter side
        var flutterEngine: FlutterEngine? = null
        
        /// Send screen state to Flutter via MethodChannel (static method)
        fun sendScreenStateToFlutter(screenState: String) {
            try {
                // Copied to a local so the null check and the use below see the same engine, even
                // if the field is reassigned in between.
                val engine = flutterEngine
                if (engine != null) {
                    // Get the MethodChannel from the Flutter engine's binary messenger
                    val binaryMessenger = engine.dartExecutor?.binaryMessenger
                    if (binaryMessenger != null) {
                        // A fresh channel per call holds no state between calls, so only its name
                        // has to match the Dart side.
                        val channel = MethodChannel(
                            binaryMessenger,
                            "com.solbefen.kaka.kaka/screen_state"
                        )
                        // No result callback is passed, so any reply or error from Dart is
                        // ignored.
                        channel.invokeMethod("screenStateChanged", screenState)
                        Log.d("ScreenStateReceiver", "Sent screen state to Flutter: $screenState")
                    } else {
                        Log.e("ScreenStateReceiver", "FlutterEngine not initialized")
                    }
                } else {
                    Log.e("ScreenStateReceiver", "FlutterEngine not initialized")
                }
            } catch (e: Exception) {
                Log.e("ScreenStateReceiver", "Error sending screen state to Flutter: ${e.message}")
            }
        }
    }
    
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.d("ScreenStateReceiver", "Received action: $action")
        
        // Any other action is only logged above and otherwise ignored.
        when (action) {
            Intent.ACTION_SCREEN_ON -> {
                Log.d("ScreenStateReceiver", "Screen turned ON")
                sendScreenStateToFlutter("SCREEN_ON")
            }
            Intent.ACTION_SCREEN_OFF -> {
                Log.d("ScreenStateReceiver", "Screen turned OFF")
                sendScreenStateToFlutter("SCREEN_OFF")
            }
            Intent.ACTION_USER_PRESENT -> {
                Log.d("ScreenStateReceiver", "User is present (unlocked)")
                sendScreenStateToFlutter("USER_PRESENT")
            }
        }
    }
}
