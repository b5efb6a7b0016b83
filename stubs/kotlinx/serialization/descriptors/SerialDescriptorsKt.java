// Stand-in for kotlinx-serialization's SerialDescriptorsKt (no served package has the member names called here): only the members that androidx.activity.t calls, doing nothing.
package kotlinx.serialization.descriptors;

public class SerialDescriptorsKt {
    public static void a(ClassSerialDescriptorBuilder builder) {
    }

    public static void b(ClassSerialDescriptorBuilder builder) {
    }
}
