// Stand-in for okio's ZipFilesKt (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package okio.internal;

public class ZipFilesKt {
    public static void b(ZipEntry entry) {
    }
}
