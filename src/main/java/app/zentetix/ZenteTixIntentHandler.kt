/*
 * Takes a single shared file from a VIEW or SEND intent and keeps it only if its name ends in
 * .xlsx or .pdf. The file is copied into the process-wide temp store, and exactly one outcome is
 * parked in store.pendingResult. The pending slot is checked under store.lock before any work and
 * again before storing, because the lock is not held during the copy. Failures become a
 * ZenteTixImportPendingFailure with a code and are stored the same way unless something is already
 * pending. The stage variable records the last step reached, so the error and finish logs show
 * where handling stopped.
 */
package app.zentetix

import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.IOException

internal class ZenteTixIntentHandler(
    val store: ZenteTixTempStore,
) {
    // Only set when the handler is created for a context; resolved sources read it back.
    internal lateinit var context: Context
        private set
    private val logInfo = { message: String -> Log.i("ZenteTixImport", message) }
    private val logError = { message: String, throwable: Throwable? -> Log.e("ZenteTixImport", message, throwable) }

    /**
     * Only this constructor sets context. A handler built with just a store leaves it unset, and
     * reading entry.host.context then throws.
     */
    constructor(context: Context) : this(obtainTempStore(context)) {
        this.context = context
    }

    /**
     * Nothing is returned; callers read the outcome from store.pendingResult. Returns before the
     * try, with no finish log, for a null intent, SEND_MULTIPLE, or any other action.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            Log.w(
                "ZenteTixImport",
                "拒绝多文件外部 Excel 交接: action=${intent.action}",
            )
            return
        }
        if (intent.action != Intent.ACTION_VIEW && intent.action != Intent.ACTION_SEND) return

        val description = "action=${intent.action}, flags=0x${intent.flags.toString(16)}"
        val startNanos = System.nanoTime()
        var stage = "解析 Intent"
        var uriString: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        try {
            // Skips resolving and copying when a result already waits. This check only saves work,
            // since another call can fill the slot before this copy finishes.
            val alreadyBusy = synchronized(store.lock) {
                store.pendingResult != null
            }
            if (alreadyBusy) {
                logInfo("已有待消费外部 Excel 结果，忽略新接收: $description")
                return
            }

            // A null entry ends handling silently, and the finally block still logs the finish
            // with the initial stage.
            val entry = ZenteTixUriResolver.fromIntent(this, intent) ?: return
            uriString = entry.uriString
            stage = "读取 MIME"
            // The intent's own type wins. The content resolver is asked only when the intent has
            // none, and the MIME type may stay null.
            mimeType = entry.intent.type ?: entry.host.context.contentResolver.getType(entry.uri)
            stage = "读取文件名"
            fileName = entry.resolveDisplayName()
            // The suffix check is case-sensitive, so report.XLSX is rejected.
            if (!fileName.endsWith(".xlsx") && !fileName.endsWith(".pdf")) {
                logInfo("拒绝非 xlsx/PDF 外部文件: $description, uri=$uriString, fileName=$fileName")
                return
            }
            stage = "打开输入流"
            // A null stream becomes an IOException, which the catch maps to copy_failed.
            val inputStream = entry.openInputStream()
                ?: throw IOException("无法打开外部 Excel 输入流")
            stage = "复制文件"
            // copyIntoTemporary closes the stream itself and removes its partial directory on
            // failure.
            val copiedEvent = store.copyIntoTemporary(
                inputStream = inputStream,
                originalFileName = fileName,
                mimeType = mimeType,
                receivedAtEpochMillis = System.currentTimeMillis(),
            )
            stage = "暂存结果"
            val success = ZenteTixImportSucceededResult(copiedEvent)
            // Rechecks under the lock because another call may have stored a result while this
            // copy ran. The first result stored wins.
            val stored = synchronized(store.lock) {
                if (store.pendingResult != null) {
                    false
                } else {
                    store.pendingResult = success
                    true
                }
            }
            // The losing copy is deleted so its directory does not linger until the next stale
            // cleanup.
            if (!stored) {
                store.deleteTemporary(copiedEvent.eventId)
                logInfo("已有待消费结果，删除新副本: eventId=${copiedEvent.eventId}")
                return
            }
            logInfo(
                "已暂存外部 Excel 事件: eventId=${copiedEvent.eventId}, " +
                    "$description, uri=$uriString, fileName=$fileName, mimeType=$mimeType",
            )
        } catch (throwable: Exception) {
            // Since the name check precedes copying, fileName is set whenever
            // FileTooLargeException arrives, so the .pdf test picks the right limit message.
            // SecurityException maps to permission_denied, and any other Exception maps to
            // copy_failed.
            val handledFailure = when (throwable) {
                is FileTooLargeException -> ZenteTixImportPendingFailure(
                    "file_too_large",
                    if (fileName?.endsWith(".pdf") == true)
                        "外部 PDF 文件超过 20 MiB 限制"
                    else
                        "外部 Excel 文件超过 2 MiB 限制",
                )
                is SecurityException -> ZenteTixImportPendingFailure(
                    "permission_denied",
                    "文件暂时无法读取。请先在微信中下载完整文件，再选择“其他应用打开”→“示例学习”。如果仍然失败，请保存到手机后，从文件管理器打开。",
                )
                else -> ZenteTixImportPendingFailure(
                    "copy_failed",
                    "接收外部 Excel 文件失败，请返回来源应用重新打开",
                )
            }
            logError(
                "接收外部 Excel 失败: stage=$stage, $description, uri=$uriString, fileName=$fileName, mimeType=$mimeType, code=${handledFailure.code}",
                throwable,
            )
            // A failure is stored only into an empty slot, so an earlier success or failure is
            // kept.
            val replacedByFailure = synchronized(store.lock) {
                if (store.pendingResult != null) {
                    false
                } else {
                    store.pendingResult = ZenteTixImportFailedResult(handledFailure)
                    true
                }
            }
            if (!replacedByFailure) {
                logInfo("已有待消费外部 Excel 结果，保留原结果: code=${handledFailure.code}")
            }
        } finally {
            // Integer division truncates, so 2,500,000 ns logs as 2 ms.
            val durationMs = (System.nanoTime() - startNanos) / 1_000_000
            logInfo(
                "外部 Excel 接收结束: stage=$stage, elapsedMs=$durationMs, $description, uri=$uriString",
            )
        }
    }

    private companion object {
        // One temp store per process; stale copies are cleared when it is first created.
        fun obtainTempStore(context: Context): ZenteTixTempStore {
            // The check and creation happen under one lock, so only the first caller builds the
            // store and clears leftover copies. Clearing runs before the store is published, and
            // later handlers reuse it.
            val tempStore = synchronized(ZenteTixTempStoreProvider.lock) {
                ZenteTixTempStoreProvider.store ?: context.zenteTixTempStore().also {
                    it.clearStaleTemporaryFiles()
                    ZenteTixTempStoreProvider.store = it
                }
            }
            Log.i("ZenteTixImport", "已取得当前进程外部 Excel 临时副本 Store")
            return tempStore
        }
    }
}
