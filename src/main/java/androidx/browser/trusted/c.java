/*
 * Bundles a deferred call into one Runnable object: the constructor stores an opcode, a target and
 * an argument, and run() later uses the opcode to pick one of 25 static helpers, casts the two
 * stored objects to that helper's parameter types, and calls it. All three fields are final, so
 * the chosen call is fixed when the object is built and can run any number of times. If the stored
 * objects do not match the types their opcode expects, the cast throws ClassCastException when
 * run() executes, not when the object is built.
 */
package androidx.browser.trusted;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;

import io.endigo.plugins.pdfviewflutter.FlutterPDFView;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.camera.media.ImageStreamReader;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

import net.nfet.flutter.printing.PrintingJob;

// Shared Runnable that forwards a target and an argument to the static method selected by the index.
public final class c implements Runnable {
    /**
     * Opcode choosing the branch in run(). Values 0 through 23 have their own cases. Any other
     * value, including negatives, takes the default branch.
     */
    public final int a;
    /**
     * First argument of the selected helper. Its type depends on the opcode: usually the owning
     * object, but a Context for 4, a String for 18 and a continuation for 22.
     */
    public final Object b;
    /**
     * Second argument of the selected helper, cast to the type that the chosen case expects.
     */
    public final Object c;

    /**
     * The parameter order differs from the field order, and the opcode comes last. For example,
     * new c(pool, uri, 0) stores a=0, b=pool and c=uri, and run() then calls the connection-pool
     * helper with that pool and Uri.
     */
    public c(Object target, Object argument, int opcode) {
        this.a = opcode;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so exactly one helper runs per
        // invocation.
        switch (this.a) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.b, (Uri) this.c);
                return;
            case 1:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.b, (Typeface) this.c);
                return;
            case 2:
                DispatchQueue.a((DispatchQueue) this.b, (Runnable) this.c);
                return;
            case 3:
                SimpleBasePlayer.d((SimpleBasePlayer) this.b, (ListenableFuture) this.c);
                return;
            case 4:
                AudioManagerCompat.a((Context) this.b, (ConditionVariable) this.c);
                return;
            case 5:
                // Opcodes 5 through 9 share the listener target but each expects a different
                // metrics event class. Pairing an opcode with another event type fails at the
                // cast.
                MediaMetricsListener.d((MediaMetricsListener) this.b, (TrackChangeEvent) this.c);
                return;
            case 6:
                MediaMetricsListener.c((MediaMetricsListener) this.b, (NetworkEvent) this.c);
                return;
            case 7:
                MediaMetricsListener.a((MediaMetricsListener) this.b, (PlaybackErrorEvent) this.c);
                return;
            case 8:
                MediaMetricsListener.b((MediaMetricsListener) this.b, (PlaybackMetrics) this.c);
                return;
            case 9:
                MediaMetricsListener.e((MediaMetricsListener) this.b, (PlaybackStateEvent) this.c);
                return;
            case 10:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.b, (SurfaceTexture) this.c);
                return;
            case 11:
                WebViewCompat.d((WebViewCompat.WebViewStartUpCallback) this.b, (WebViewStartUpResult) this.c);
                return;
            case 12:
                // The argument is cast to a raw ArrayList, so its element type is not checked
                // here.
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.b, (ArrayList) this.c);
                return;
            case 13:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.b, (WindowLayoutInfo) this.c);
                return;
            case 14:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.b, (JobParameters) this.c);
                return;
            case 15:
                RemovalListeners.a((RemovalListener) this.b, (RemovalNotification) this.c);
                return;
            case 16:
                ConnectivityBroadcastReceiver.b((ConnectivityBroadcastReceiver) this.b, (List) this.c);
                return;
            case 17:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.b, (Violation) this.c);
                return;
            case 18:
                // Unlike its neighbour at 17, this case passes a plain String rather than a policy
                // object as the first argument.
                FragmentStrictMode.a((String) this.b, (Violation) this.c);
                return;
            case 19:
                FlutterPDFView.f((FlutterPDFView) this.b, (Map) this.c);
                return;
            case 20:
                ImageStreamReader.a((EventChannel.EventSink) this.b, (IllegalStateException) this.c);
                return;
            case 21:
                JavaScriptChannel.a((JavaScriptChannel) this.b, (String) this.c);
                return;
            case 22:
                // Here the continuation sits in b and the HandlerContext in c, so the owning
                // context arrives as the second argument.
                HandlerContext.a((CancellableContinuation) this.b, (HandlerContext) this.c);
                return;
            case 23:
                PrintingJob.f((PrintingJob) this.b, (boolean[]) this.c);
                return;
            // Covers opcode 24 and every value outside 0 to 23, all of which go to the PrintingJob
            // exception helper.
            default:
                PrintingJob.a((PrintingJob) this.b, (Exception) this.c);
                return;
        }
    }
}
