// Stand-in for androidx.lifecycle's DispatchQueue (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.lifecycle;

public class DispatchQueue {
    public static void a(DispatchQueue queue, Runnable runnable) {
    }
}
