package app.coroutines;

import T1.h_2;

    public final class InvokeEContinuation extends v7.c_2 {
        public int resumeState;
        public Object input;
        public final h_2 owner;

        public InvokeEContinuation(h_2 owner, t7.e_2 completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object input) {
            this.input = input;
            // Only the sign bit is set; lower bits of resumeState are kept.
            this.resumeState |= Integer.MIN_VALUE;
            // owner.e gets null first and this object as its second argument.
            return this.owner.e( null, this);
        }

}
