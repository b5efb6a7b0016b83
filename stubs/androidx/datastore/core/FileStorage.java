// Stand-in for androidx.datastore's FileStorage (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package androidx.datastore.core;

import java.io.File;

public class FileStorage {
    public static void b(File file) {
    }
}
