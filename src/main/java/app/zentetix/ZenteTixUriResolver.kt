/*
 * Opens and names the file behind an incoming intent's URI. fromIntent picks one URI from the
 * intent and wraps it. The caller then reads the bytes with openInputStream and gets a name with
 * resolveDisplayName, and both go through host.context. Content URIs go through the content
 * resolver. File URIs are read directly unless they point into the app's own data directory, and
 * every other scheme yields null.
 */
package app.zentetix

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

internal class ZenteTixUriResolver(
    val uri: Uri,
    val intent: Intent,
    val host: ZenteTixIntentHandler,
) {
    /**
     * Used in the rejection log messages below.
     */
    val uriString = uri.toString()

    fun openInputStream(): InputStream? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> host.context.contentResolver.openInputStream(uri)
            ContentResolver.SCHEME_FILE -> openFileInputStream()
            else -> {
                Log.w("ZenteTixImport", "拒绝不支持的外部 Excel URI 协议: uri=$uriString")
                null
            }
        }
    }

    private fun openFileInputStream(): InputStream? {
        // Canonicalizing resolves "..", "." and symlinks first, so /data/user/0/pkg/../pkg/x
        // becomes /data/user/0/pkg/x and the check below catches it; a URI with no path throws
        // IllegalArgumentException here.
        val file = File(requireNotNull(uri.path)).canonicalFile
        val dataDir = File(host.context.applicationInfo.dataDir).canonicalFile
        // Appending the separator keeps a sibling such as /data/user/0/pkgX from matching a data
        // directory of /data/user/0/pkg.
        if (file.path == dataDir.path || file.path.startsWith(dataDir.path + File.separator)) {
            Log.w("ZenteTixImport", "拒绝读取应用私有目录中的外部 Excel 文件: uri=$uriString")
            return null
        }
        // Throws FileNotFoundException if the file is missing or can't be opened.
        return FileInputStream(file)
    }

    fun resolveDisplayName(): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
            val cursor = host.context.contentResolver.query(uri, projection, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex >= 0) {
                        val displayName = it.getString(displayNameIndex)
                        if (!displayName.isNullOrBlank()) {
                            return displayName
                        }
                    }
                }
            }
        }
        // This is the fallback for file URIs and for providers that give no usable name: a URI
        // ending in /docs/sheet.xlsx yields "sheet.xlsx", and a URI with no last segment yields an
        // empty string.
        return uri.lastPathSegment?.trim().orEmpty()
    }

    companion object {
        /**
         * Picks the file's URI: ACTION_VIEW's data, ACTION_SEND's EXTRA_STREAM, else the ClipData's
         * first item. Null when the intent carries none.
         */
        fun fromIntent(host: ZenteTixIntentHandler, intent: Intent): ZenteTixUriResolver? {
            val clipData = intent.clipData
            val clipItemCount = clipData?.itemCount ?: 0
            // The String-only getParcelableExtra is deprecated from API 33 but still works there.
            @Suppress("DEPRECATION")
            val candidate = ZenteTixImportIntentCandidate(
                action = intent.action,
                viewUri = intent.data?.toString(),
                sharedStreamUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.toString(),
                clipItemCount = clipItemCount,
                clipUri = if (clipItemCount > 0) clipData?.getItemAt(0)?.uri?.toString() else null,
            )
            // The elvis chain falls back to the first ClipData item when the action's own URI is
            // absent, such as an ACTION_SEND that carries only ClipData; an intent with neither
            // returns null here.
            val picked = when (candidate.action) {
                Intent.ACTION_VIEW -> candidate.viewUri
                Intent.ACTION_SEND -> candidate.sharedStreamUri
                else -> null
            } ?: candidate.clipUri ?: return null
            return ZenteTixUriResolver(Uri.parse(picked), intent, host)
        }
    }
}
