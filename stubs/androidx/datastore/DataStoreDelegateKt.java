// Stand-in for androidx.datastore's DataStoreDelegateKt (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package androidx.datastore;

import android.content.Context;

public class DataStoreDelegateKt {
    public static void a(Context context) {
    }

    public static void b(Context context) {
    }
}
