// Stand-in for androidx.datastore's Message (no served package has the member names called here): only the members that androidx.datastore.core.d calls, doing nothing.
package androidx.datastore.core;

public class Message {
    public static final class Update {
    }
}
