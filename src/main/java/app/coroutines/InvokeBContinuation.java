/*
 * Frame with the same resume steps, routed to owner.b; savedMachine and savedInput are public and
 * never assigned in this class.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import T1.h_2;

    public final class InvokeBContinuation extends ContinuationImpl {

        public int resumeState;
        public Object input;

        public h_2 savedMachine;

        public Object savedInput;
        public final h_2 owner;

        public InvokeBContinuation(h_2 owner, Continuation<Object> completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object input) {
            this.input = input;
            // Only the sign bit changes: a resumeState of 3 becomes Integer.MIN_VALUE + 3, and the
            // lower bits stay readable.
            this.resumeState |= Integer.MIN_VALUE;
            return owner.b( this);
        }
}
