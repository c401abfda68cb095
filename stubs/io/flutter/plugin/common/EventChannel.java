// Stand-in for the Flutter embedding's stream handler of an event channel (shortened name kept).
package m6;

public interface i_2 {
    void onListen(Object arguments, g_2 sink);

    void onCancel(Object arguments);
}
