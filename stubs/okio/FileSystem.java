// Stand-in for okio's FileSystem (no served package has the member names called here): only the type that androidx.datastore.core.d casts to.
package okio;

public class FileSystem {
}
