// Stand-in for kotlinx-coroutines' SafeCollector (no served package has the member names called here): only the members that androidx.datastore.core.d calls, doing nothing.
package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.CoroutineContext;

public class SafeCollector {
    public static void a(int count, CoroutineContext.Element element) {
    }
}
