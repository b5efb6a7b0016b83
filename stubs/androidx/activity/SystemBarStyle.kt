// Stand-in for androidx.activity's SystemBarStyle (no served package has the member names called
// here): only the members that androidx.activity.t calls, doing nothing.
package androidx.activity

import android.content.res.Resources

class SystemBarStyle {
    companion object {
        fun a(resources: Resources) {}

        fun b(resources: Resources) {}

        fun c(resources: Resources) {}
    }
}
