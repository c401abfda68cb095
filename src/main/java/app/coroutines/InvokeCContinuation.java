/*
 * Frame for owner.c that also carries a byte array; on resume it records the value, sets the sign
 * bit of resumeState and re-enters c.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import T1.h_2;

    public final class InvokeCContinuation extends ContinuationImpl {

        public int resumeState;
        public Object input;

        public h_2 savedMachine;

        public byte[] data;
        public final h_2 owner;

        public InvokeCContinuation( h_2 owner, Continuation<Object> completion) {
            super(completion);
            this.owner = owner;

        }

        @Override
        public final Object invokeSuspend(Object input) {
            this.input = input;
            this.resumeState |= Integer.MIN_VALUE;
            // The first argument is always null here, so only this frame carries state back into
            // c.
            return owner.c(null, this);
        }

}
