// Stand-in for Kotlin's Continuation (shortened name kept): hands on to kotlin.coroutines.Continuation.
package t7;

import kotlin.coroutines.Continuation;

public interface e_2 extends Continuation<Object> {
}
