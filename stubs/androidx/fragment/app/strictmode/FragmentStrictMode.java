// Stand-in for androidx.fragment's FragmentStrictMode (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.fragment.app.strictmode;

public class FragmentStrictMode {
    public static void a(String name, Violation violation) {
    }

    public static void b(Policy policy, Violation violation) {
    }

    public static final class Policy {
    }
}
