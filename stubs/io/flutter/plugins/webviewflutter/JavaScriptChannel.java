// Stand-in for the webview_flutter plug-in's JavaScriptChannel (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {
    public static void a(JavaScriptChannel channel, String message) {
    }
}
