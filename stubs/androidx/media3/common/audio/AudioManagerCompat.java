// Stand-in for androidx.media3's AudioManagerCompat (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.media3.common.audio;

import android.content.Context;
import androidx.media3.common.util.ConditionVariable;

public class AudioManagerCompat {
    public static void a(Context context, ConditionVariable condition) {
    }
}
