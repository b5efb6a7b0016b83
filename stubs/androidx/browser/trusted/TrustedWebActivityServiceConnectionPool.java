// Stand-in for androidx.browser's TrustedWebActivityServiceConnectionPool (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.browser.trusted;

import android.net.Uri;

public class TrustedWebActivityServiceConnectionPool {
    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri uri) {
    }
}
