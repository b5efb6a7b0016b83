// Stand-in for androidx.core's AnimatorKt (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package androidx.core.animation;

import android.animation.Animator;

public class AnimatorKt {
    public static void a(Animator animator) {
    }

    public static void b(Animator animator) {
    }
}
