// Stand-in for the Kotlin standard library's CombinedContext, internal to it: only the member that
// androidx.datastore.core.d calls, doing nothing. It hides the stdlib's own class; nothing in the app
// runs coroutines, so that is safe here.
package kotlin.coroutines;

public class CombinedContext {
    public static void b(String name, CoroutineContext.Element element) {
    }
}
