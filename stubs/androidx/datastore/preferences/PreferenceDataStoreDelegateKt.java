// Stand-in for androidx.datastore's PreferenceDataStoreDelegateKt (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package androidx.datastore.preferences;

import android.content.Context;

public class PreferenceDataStoreDelegateKt {
    public static void a(Context context) {
    }
}
