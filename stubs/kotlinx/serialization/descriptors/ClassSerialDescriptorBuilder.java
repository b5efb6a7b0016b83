// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder (no served package has the member names called here): only the type that androidx.activity.t casts to.
package kotlinx.serialization.descriptors;

public class ClassSerialDescriptorBuilder {
}
