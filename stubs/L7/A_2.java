// Stand-in for kotlinx-coroutines' CoroutineScope (shortened name kept): hands on to it.
package L7;

import kotlinx.coroutines.CoroutineScope;

public interface A_2 extends CoroutineScope {
}
