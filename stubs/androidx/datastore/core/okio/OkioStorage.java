// Stand-in for androidx.datastore's OkioStorage (no served package has the member names called here): only the members that androidx.datastore.core.d calls, doing nothing.
package androidx.datastore.core.okio;

import okio.FileSystem;
import okio.Path;

public class OkioStorage {
    public static void c(Path path, FileSystem fileSystem) {
    }
}
