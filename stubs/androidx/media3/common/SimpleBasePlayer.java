// Stand-in for androidx.media3's SimpleBasePlayer (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.media3.common;

import com.google.common.util.concurrent.ListenableFuture;

public class SimpleBasePlayer {
    public static void d(SimpleBasePlayer player, ListenableFuture<?> future) {
    }
}
