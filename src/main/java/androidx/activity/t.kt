/*
 * Forwards one argument to one of 29 branches chosen by the selector a, casting the argument to
 * the type that branch expects, so an argument of the wrong type throws ClassCastException. Any
 * selector outside 0 to 27, negatives included, reaches the final branch, which expects a
 * ZipEntry. Most branches pass the cast value straight to one library call and return its result.
 * Branches 10 to 12 log the argument under the import tag and return Unit, and branch 13 formats a
 * byte as hex.
 */
package androidx.activity

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.core.animation.AnimatorKt
import androidx.datastore.DataStoreDelegateKt
import androidx.datastore.core.FileStorage
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt
import androidx.datastore.preferences.core.MutablePreferences
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.time.InstantKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.ZipFilesKt

// Single-argument function whose body is selected by [a].
class t(@JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> SystemBarStyle.Companion.b(o as Resources)
            1 -> SystemBarStyle.Companion.c(o as Resources)
            2 -> SystemBarStyle.Companion.a(o as Resources)
            3 -> AnimatorKt.b(o as Animator)
            4 -> AnimatorKt.a(o as Animator)
            5 -> FileStorage.b(o as File)
            6 -> PreferenceDataStoreDelegateKt.a(o as Context)
            7 -> MutablePreferences.a(o as Map.Entry<*, *>)
            8 -> DataStoreDelegateKt.b(o as Context)
            9 -> DataStoreDelegateKt.a(o as Context)
            // Branches 10 and 11 do the same thing: each logs the string at info level. Only
            // branch 12 logs at warning level.
            10 -> {
                val message = o as String
                Log.i("ZenteTixImport", message)
                Unit
            }
            11 -> {
                val message = o as String
                Log.i("ZenteTixImport", message)
                Unit
            }
            12 -> {
                val message = o as String
                Log.w("ZenteTixImport", message)
                Unit
            }
            // "%02x" pads to two lowercase digits. A negative byte is formatted as its unsigned
            // value, so 10 gives "0a" and -1 gives "ff".
            13 -> String.format("%02x", o as Byte)
            14 -> InstantKt.b(o as Char)
            15 -> InstantKt.e(o as Char)
            16 -> InstantKt.c(o as Char)
            17 -> InstantKt.a(o as Char)
            18 -> InstantKt.f(o as Char)
            19 -> InstantKt.d(o as Char)
            20 -> CoroutineDispatcher.Key.a(o as CoroutineContext.Element)
            21 -> ExecutorCoroutineDispatcher.Key.a(o as CoroutineContext.Element)
            22 -> DebugProbesImpl.b(o as DebugProbesImpl.CoroutineOwner)
            23 -> SerialDescriptorsKt.a(o as ClassSerialDescriptorBuilder)
            24 -> SerialDescriptorsKt.b(o as ClassSerialDescriptorBuilder)
            25 -> JsonElementSerializer.a(o as ClassSerialDescriptorBuilder)
            26 -> JsonObject.a(o as Map.Entry<*, *>)
            27 -> ResourceFileSystem.a(o as ZipEntry)
            else -> ZipFilesKt.b(o as ZipEntry)
        }
    }
}
