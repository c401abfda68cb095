// Stand-in for the Flutter embedding's event sink of an event channel (shortened name kept): what a
// stream handler is given on listen.
package m6;

public interface g_2 {
}
