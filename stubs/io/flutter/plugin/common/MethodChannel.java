// Stand-in for the Flutter embedding's method-call result handle (shortened name kept); the
// callbacks here only hand it on.
package m6;

public interface q_2 {
}
