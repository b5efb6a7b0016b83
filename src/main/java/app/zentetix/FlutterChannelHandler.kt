/*
 * Answers Dart method-channel calls, with the constructor's mode choosing one of two call sets. In
 * mode 0 it reports through PowerManager whether the device is interactive. Any other mode serves
 * two import calls against the store held by the activity's zenteTixImportGateway.
 * "takePendingZenteTixImport" reads and clears the store's pendingResult under store.lock, logs it
 * and returns its map form or null. "deleteZenteTixImportTemporaryCopy" deletes one temporary copy
 * by eventId and reports failure as a channel error.
 */
package app.zentetix

import android.content.Context
import android.os.PowerManager
import android.util.Log

import com.solbefen.kaka.kaka.MainActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterChannelHandler(
    private val activity: MainActivity,
    private val mode: Int  // 0 = screen state channel, otherwise external Excel import channel
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (mode) {
            0 -> {
                if (call.method == "isScreenOn") {
                    val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                    // isInteractive is true while the device is ready for user interaction, such
                    // as with the screen on, and is sent to Dart as a Boolean.
                    result.success(powerManager.isInteractive)
                } else {
                    // In mode 0 any other method name gets notImplemented, which Dart receives as
                    // a MissingPluginException.
                    result.notImplemented()
                }
            }
            else -> {
                when (call.method) {
                    "takePendingZenteTixImport" -> {
                        val store = activity.zenteTixImportGateway.store
                        // Take the pending result and clear it atomically so it is delivered only once
                        val pending = synchronized(store.lock) {
                            val taken = store.pendingResult
                            store.pendingResult = null
                            taken
                        }
                        // Logging only: the value returned to Dart below is the same whichever
                        // branch runs.
                        if (pending != null) {
                            when (pending) {
                                is ZenteTixImportSucceededResult -> {
                                    val event = pending.event
                                    Log.i(
                                        "ZenteTixImport",
                                        "Dart 原子取得外部 Excel 事件: eventId=" + event.eventId +
                                            ", temporaryFilePath=" + event.temporaryFilePath
                                    )
                                }
                                is ZenteTixImportFailedResult -> {
                                    val error = pending.failure
                                    Log.w(
                                        "ZenteTixImport",
                                        "Dart 原子取得外部 Excel 失败结果: code=" + error.code +
                                            ", message=" + error.message
                                    )
                                }
                            }
                        }
                        // Dart gets null when nothing was pending, so a second take returns null
                        // until pendingResult is set again.
                        result.success(pending?.toMap())
                    }

                    "deleteZenteTixImportTemporaryCopy" -> {
                        val eventId = call.argument<String>("eventId")
                        // A missing argument and an empty string are both rejected before the
                        // store is touched.
                        if (eventId.isNullOrEmpty()) {
                            result.error(
                                "invalid_event_id",
                                "外部 Excel 事件 ID 不能为空",
                                null
                            )
                            // Returning here keeps the result answered exactly once.
                            return
                        }

                        val deleted = activity
                            .zenteTixImportGateway
                            .store
                            .deleteTemporary(eventId)

                        if (deleted) {
                            result.success(null)
                        } else {
                            // A false return from deleteTemporary is reported to Dart as an
                            // error, not as success.
                            result.error(
                                "delete_failed",
                                "删除外部 Excel 临时副本失败",
                                null
                            )
                        }
                    }

                    else -> result.notImplemented()
                }
            }
        }
    }
}
