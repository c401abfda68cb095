/*
 * Resumption frame handed back to owner.a; invokeSuspend stores the resumed value in input and ORs
 * Integer.MIN_VALUE into resumeState. That sets the sign bit while keeping the lower bits, so 1
 * becomes Integer.MIN_VALUE + 1.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import T1.h_2;

public final class InvokeAContinuation extends ContinuationImpl {

    public int resumeState;
    public Object input;
    public h_2 savedMachine;
    public final h_2 owner;

    public InvokeAContinuation(h_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.a(this);
    }
}
