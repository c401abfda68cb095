// Stand-in for the Flutter embedding's method channel: only its method-call result handle, which
// the callbacks here only hand on.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
    }
}
