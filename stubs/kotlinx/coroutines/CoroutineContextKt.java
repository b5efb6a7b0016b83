// Stand-in for kotlinx-coroutines' CoroutineContextKt (no served package has the member names called here): only the members that androidx.datastore.core.d calls, doing nothing.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public class CoroutineContextKt {
    public static void b(CoroutineContext context, CoroutineContext.Element element) {
    }

    public static void c(boolean flag, CoroutineContext.Element element) {
    }
}
