// Stand-in for Guava (the rest of Guava is the real one)'s RemovalListeners (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package com.google.common.cache;

public class RemovalListeners {
    public static void a(RemovalListener<?, ?> listener, RemovalNotification<?, ?> notification) {
    }
}
