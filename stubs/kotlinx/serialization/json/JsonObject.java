// Stand-in for kotlinx-serialization's JsonObject (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package kotlinx.serialization.json;

import java.util.Map;

public class JsonObject {
    public static void a(Map.Entry<?, ?> entry) {
    }
}
