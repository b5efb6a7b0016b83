// Stand-in for okio's ZipEntry (no served package has the member names called here): only the type that androidx.activity.t casts to.
package okio.internal;

public class ZipEntry {
}
