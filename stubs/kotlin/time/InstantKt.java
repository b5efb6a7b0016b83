// Stand-in for the Kotlin standard library's kotlin.time.InstantKt, which the stdlib in use (older
// than 2.1.20) does not have, so nothing is hidden: only the members that androidx.activity.t calls,
// doing nothing.
package kotlin.time;

public class InstantKt {
    public static void a(char c) {
    }

    public static void b(char c) {
    }

    public static void c(char c) {
    }

    public static void d(char c) {
    }

    public static void e(char c) {
    }

    public static void f(char c) {
    }
}
