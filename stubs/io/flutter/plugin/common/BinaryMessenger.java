// Stand-in for Flutter's BinaryMessenger. Instead of carrying encoded messages to Dart it keeps the
// handler set on each channel name and the calls the app sent on each, so a test can play Dart.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, List<MethodCall>> sent = new HashMap<>();
}
