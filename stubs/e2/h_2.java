// Stand-in for the request the coroutine owner's d takes (shortened name kept): only a type.
package e2;

public class h_2 {
}
