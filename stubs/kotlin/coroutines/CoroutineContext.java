// Stand-in for the Kotlin standard library's CoroutineContext, whose DefaultImpls Kotlin code can't
// see: only the members that androidx.activity.t and androidx.datastore.core.d use, doing nothing.
// It hides the stdlib's own interface; nothing in the app runs coroutines, so that is safe here.
package kotlin.coroutines;

public interface CoroutineContext {
    interface Element extends CoroutineContext {
    }

    final class DefaultImpls {
        public static void a(CoroutineContext context, Element element) {
        }
    }
}
