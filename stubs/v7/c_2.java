// Stand-in for Kotlin's compiled continuation base (shortened name kept): hands on to
// kotlin.coroutines.jvm.internal.ContinuationImpl, whose resumeWith calls invokeSuspend.
package v7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements t7.e_2 {
    public c_2(t7.e_2 completion) {
        super(completion);
    }
}
