// Stand-in for the Flutter embedding's message handler of a basic message channel (shortened
// name kept): receives a decoded message and a reply.
package m6;

public interface b_2 {
    void a(Object message, c_2 reply);
}
