// Stand-in for Kotlin's function type () -> R (shortened name kept): hands on to Function0.
package B7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
