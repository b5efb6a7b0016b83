// Stand-in for kotlinx-coroutines' HandlerContext (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package kotlinx.coroutines.android;

import kotlinx.coroutines.CancellableContinuation;

public class HandlerContext {
    public static void a(CancellableContinuation<?> continuation, HandlerContext context) {
    }
}
