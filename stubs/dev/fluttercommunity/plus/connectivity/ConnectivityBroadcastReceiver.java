// Stand-in for the connectivity_plus plug-in's ConnectivityBroadcastReceiver (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package dev.fluttercommunity.plus.connectivity;

import java.util.List;

public class ConnectivityBroadcastReceiver {
    public static void b(ConnectivityBroadcastReceiver receiver, List<?> types) {
    }
}
