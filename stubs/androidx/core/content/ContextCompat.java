// Stand-in for androidx.core's ContextCompat (androidx.core is served only as an AAR): hands on to
// the framework.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
