// Stand-in for androidx.media3's SphericalGLSurfaceView (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;

public class SphericalGLSurfaceView {
    public static void b(SphericalGLSurfaceView view, SurfaceTexture texture) {
    }
}
