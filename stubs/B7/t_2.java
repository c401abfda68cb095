// Stand-in for Kotlin's function marker type (shortened name kept): hands on to kotlin.Function.
package B7;

public interface t_2 extends kotlin.Function<Object> {
}
