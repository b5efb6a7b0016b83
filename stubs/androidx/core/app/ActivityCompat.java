// Stand-in for androidx.core's ActivityCompat (androidx.core is served only as an AAR): hands on to
// the framework.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // There is no check for null or empty names here, unlike androidx.
        activity.requestPermissions(permissions, requestCode);
    }
}
