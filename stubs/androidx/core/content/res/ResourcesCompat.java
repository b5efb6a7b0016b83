// Stand-in for androidx.core's ResourcesCompat: only the member that androidx.browser.trusted.c calls.
package androidx.core.content.res;

import android.graphics.Typeface;

public class ResourcesCompat {
    public static class FontCallback {
        public static void a(FontCallback callback, Typeface typeface) {
        }
    }
}
