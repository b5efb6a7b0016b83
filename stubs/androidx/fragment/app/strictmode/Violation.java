// Stand-in for androidx.fragment's Violation (no served package has the member names called here): only the type that androidx.browser.trusted.c casts to.
package androidx.fragment.app.strictmode;

public class Violation {
}
