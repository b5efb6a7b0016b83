// Stand-in for the flutter_pdfview plug-in's FlutterPDFView (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package io.endigo.plugins.pdfviewflutter;

import java.util.Map;

public class FlutterPDFView {
    public static void f(FlutterPDFView view, Map<?, ?> arguments) {
    }
}
