/*
 * One shared, nullable store slot guarded by a lock object, plus a Context helper that builds a
 * new store on the cache subfolder zentetix_import at each call.
 */
package app.zentetix

import android.content.Context
import java.io.File

/**
 * Holds the process's one temp store; read and written only inside synchronized(lock).
 */
internal object ZenteTixTempStoreProvider {
    val lock = Any()
    var store: ZenteTixTempStore? = null
}

/**
 * A store rooted in a folder of the app's own cache.
 */
internal fun Context.zenteTixTempStore(): ZenteTixTempStore =
    ZenteTixTempStore(File(cacheDir, "zentetix_import"))
