// Stand-in for kotlinx-serialization's JsonElementSerializer (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package kotlinx.serialization.json;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public class JsonElementSerializer {
    public static void a(ClassSerialDescriptorBuilder builder) {
    }
}
