// Stand-in for the request the coroutine owner's f takes (shortened name kept): only a type.
package q2;

public class o_2 {
}
