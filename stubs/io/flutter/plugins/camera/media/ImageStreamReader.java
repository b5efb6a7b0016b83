// Stand-in for the camera plug-in's ImageStreamReader (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package io.flutter.plugins.camera.media;

import io.flutter.plugin.common.EventChannel;

public class ImageStreamReader {
    public static void a(EventChannel.EventSink sink, IllegalStateException exception) {
    }
}
