// Stand-in for androidx.datastore's MutablePreferences (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package androidx.datastore.preferences.core;

import java.util.Map;

public class MutablePreferences {
    public static void a(Map.Entry<?, ?> entry) {
    }
}
