// Stand-in for okio's ResourceFileSystem (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package okio.internal;

public class ResourceFileSystem {
    public static void a(ZipEntry entry) {
    }
}
