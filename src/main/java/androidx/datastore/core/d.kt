/*
 * Forwards two arguments to one of ten branches chosen by the selector a, casting each argument to
 * the type that branch expects, so a mismatched argument throws ClassCastException. Branch 2 logs
 * the message together with its exception at error level under the import tag and returns Unit.
 * Any selector outside 0 to 8 reaches the final branch, which expects an Int and a context
 * element.
 */
package androidx.datastore.core

import android.util.Log
import androidx.datastore.core.okio.OkioStorage
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import okio.FileSystem
import okio.Path

// Two-argument function whose body is selected by [a].
class d(@JvmField val a: Int) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (a) {
            0 -> DataStoreImpl.c(o as Message.Update, o1 as Throwable)
            1 -> OkioStorage.c(o as Path, o1 as FileSystem)
            2 -> {
                val message = o as String
                val error = o1 as Exception
                Log.e("ZenteTixImport", message, error)
                Unit
            }
            3 -> CombinedContext.b(o as String, o1 as CoroutineContext.Element)
            4 -> CoroutineContext.DefaultImpls.a(o as CoroutineContext, o1 as CoroutineContext.Element)
            5 -> CoroutineContextKt.c(o as Boolean, o1 as CoroutineContext.Element)
            6 -> CoroutineContextKt.b(o as CoroutineContext, o1 as CoroutineContext.Element)
            // Branches 7 and 8 hand both arguments on without any cast.
            7 -> ConcurrentWeakMap.a(o, o1)
            8 -> ConcurrentWeakMap.b(o, o1)
            else -> SafeCollector.a(o as Int, o1 as CoroutineContext.Element)
        }
    }
}
