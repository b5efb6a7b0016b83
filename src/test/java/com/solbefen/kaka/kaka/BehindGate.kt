/*
 * Test harness that starts MainActivity through Robolectric and then redoes by hand the wiring the
 * refused gate skips. A new import gateway handles the launch intent, and the activity configures
 * a stub FlutterEngine whose messenger records handlers and sent calls. Tests then invoke those
 * handlers as Dart would and read the Reply.
 */
package com.solbefen.kaka.kaka

import android.content.Intent
import app.zentetix.ZenteTixIntentHandler
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The app launched as Android does; the runtime gate refuses under Robolectric, so the test then
 * joins the classes as MainActivity.onCreate and the Flutter host do past it.
 */
internal class BehindGate(launchIntent: Intent? = null) {
    val controller: ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, launchIntent).create()
    val activity: MainActivity = controller.get()
    val engine = FlutterEngine()
    val messenger: BinaryMessenger = engine.dartExecutor.binaryMessenger

    init {
        // The gateway is replaced before handling, so the launch intent reaches this new one.
        // Configuring the engine afterwards registers the channel handlers that call needs.
        activity.zenteTixImportGateway = ZenteTixIntentHandler(activity.applicationContext)
        activity.zenteTixImportGateway.handleIntent(launchIntent)
        activity.configureFlutterEngine(engine)
    }

    /** Plays Dart: calls the app's handler on a channel and returns what it answered. */
    fun call(channel: String, method: String, arguments: Any? = null): Reply {
        val reply = Reply()
        // getValue throws if no handler was set on that channel.
        messenger.handlers.getValue(channel).onMethodCall(MethodCall(method, arguments), reply)
        return reply
    }

    fun sent(channel: String): List<MethodCall> = messenger.sent[channel].orEmpty()

    /**
     * Keeps only the last answer, and an error keeps its code and drops the message and details.
     */
    class Reply : MethodChannel.Result {
        var value: Any? = null
        var errorCode: String? = null
        var notImplemented = false

        override fun success(result: Any?) {
            value = result
        }

        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
            this.errorCode = errorCode
        }

        override fun notImplemented() {
            notImplemented = true
        }
    }

    companion object {
        const val SCREEN_CHANNEL = "com.solbefen.kaka.kaka/screen_state"
        const val IMPORT_CHANNEL = "com.solbefen.kaka.kaka/external_excel_import"
    }
}
