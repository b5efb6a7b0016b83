// Stand-in for okio's Path (no served package has the member names called here): only the type that androidx.datastore.core.d casts to.
package okio;

public class Path {
}
