// Stand-in for androidx.window's SidecarWindowBackend (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.window.layout.adapter.sidecar;

import androidx.window.layout.WindowLayoutInfo;

public class SidecarWindowBackend {
    public static final class WindowLayoutChangeCallbackWrapper {
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
        }
    }
}
