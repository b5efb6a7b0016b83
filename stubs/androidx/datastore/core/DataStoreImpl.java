// Stand-in for androidx.datastore's DataStoreImpl (no served package has the member names called here): only the members that androidx.datastore.core.d calls, doing nothing.
package androidx.datastore.core;

public class DataStoreImpl {
    public static void c(Message.Update update, Throwable throwable) {
    }
}
