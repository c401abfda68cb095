/*
 * Frame for owner.f; its savedMachine is an a_2 rather than an h_2, and it also keeps savedRequest
 * and a long timeout.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import T1.a_2;
import T1.h_2;
import q2.o_2;

    public final class InvokeFContinuation extends ContinuationImpl {

        public int resumeState;
        public Object input;

        public a_2 savedMachine;

        public o_2 savedRequest;

        public long timeout;
        public final h_2 owner;

        public InvokeFContinuation( h_2 owner, Continuation<Object> completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object input) {
            this.input = input;
            // The sign bit is added to whatever label is already stored; f is then called with
            // null and this frame.
            this.resumeState |= Integer.MIN_VALUE;
            return this.owner.f(null, this);
        }

}
