// Stand-in for kotlinx-coroutines' ExecutorCoroutineDispatcher (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public class ExecutorCoroutineDispatcher {
    public static final class Key {
        public static void a(CoroutineContext.Element element) {
        }
    }
}
