// Stand-in for Kotlin's function type of no arguments (shortened name kept): hands on to
// Kotlin's own.
package B7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
