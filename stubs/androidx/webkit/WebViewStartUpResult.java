// Stand-in for androidx.webkit's WebViewStartUpResult (no served package has the member names called here): only the type that androidx.browser.trusted.c casts to.
package androidx.webkit;

public class WebViewStartUpResult {
}
