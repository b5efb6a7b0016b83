// Stand-in for kotlinx-coroutines' DebugProbesImpl (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package kotlinx.coroutines.debug.internal;

public class DebugProbesImpl {
    public static void b(CoroutineOwner owner) {
    }

    public static final class CoroutineOwner {
    }
}
