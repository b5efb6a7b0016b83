// Stand-in for androidx.window's ExtensionEmbeddingBackend (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package androidx.window.embedding;

import java.util.ArrayList;

public class ExtensionEmbeddingBackend {
    public static final class SplitListenerWrapper {
        public static void a(SplitListenerWrapper wrapper, ArrayList<?> splits) {
        }
    }
}
