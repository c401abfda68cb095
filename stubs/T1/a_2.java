// Stand-in for the coroutine owner's state machine type (shortened name kept): only a type kept in a field.
package T1;

public class a_2 {
}
