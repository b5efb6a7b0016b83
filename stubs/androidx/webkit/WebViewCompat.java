// Stand-in for androidx.webkit's WebViewCompat (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.webkit;

public class WebViewCompat {
    public static void d(WebViewStartUpCallback callback, WebViewStartUpResult result) {
    }

    public interface WebViewStartUpCallback {
    }
}
