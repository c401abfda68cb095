/*
 * Smallest of these frames: it has no saved fields, only resumeState and input. It re-enters
 * owner.e with null as the first argument.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import T1.h_2;

    public final class InvokeEContinuation extends ContinuationImpl {
        public int resumeState;
        public Object input;
        public final h_2 owner;

        public InvokeEContinuation(h_2 owner, Continuation<Object> completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object input) {
            this.input = input;
            this.resumeState |= Integer.MIN_VALUE;
            return this.owner.e( null, this);
        }

}
