// Stand-in for kotlinx-coroutines' ConcurrentWeakMap (no served package has the member names called here): only the members that androidx.datastore.core.d calls, doing nothing.
package kotlinx.coroutines.debug.internal;

public class ConcurrentWeakMap {
    public static void a(Object first, Object second) {
    }

    public static void b(Object first, Object second) {
    }
}
