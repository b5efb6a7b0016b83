// Stand-in for androidx.window's WindowLayoutInfo (no served package has the member names called here): only the type that androidx.browser.trusted.c casts to.
package androidx.window.layout;

public class WindowLayoutInfo {
}
