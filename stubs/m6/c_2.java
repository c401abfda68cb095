// Stand-in for the Flutter embedding's channel reply (shortened name kept): sends one reply back
// to the Dart side.
package m6;

public interface c_2 {
    void reply(Object reply);
}
