// Stand-in for Flutter's EventChannel: only the sink type that androidx.browser.trusted.c casts to.
package io.flutter.plugin.common;

public class EventChannel {
    public interface EventSink {
    }
}
