/*
 * Checks six continuation classes for the owner h_2: resuming each one calls exactly one h_2
 * method, a to f in array order, passing the continuation itself, stores the resumed value in
 * input and marks resumeState.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import T1.h_2;
import recording.CallRecorder;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class InvokeContinuationsTest {
    @Test
    public void eachResumeReentersItsOwnerMethodWithItself() throws Exception {
        h_2 owner = new h_2();
        // A completion that ignores results, needed only to build the continuations.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        ContinuationImpl[] continuations = {new InvokeAContinuation(owner, completion), new InvokeBContinuation(owner, completion),
                new InvokeCContinuation(owner, completion), new InvokeDContinuation(owner, completion),
                new InvokeEContinuation(owner, completion), new InvokeFContinuation(owner, completion)};
        for (int i = 0; i < continuations.length; i++) {
            ContinuationImpl continuation = continuations[i];
            // resumeState is set by reflection to 3 before each resume, so the check after it can
            // see which bits the resume adds.
            continuation.getClass().getField("resumeState").setInt(continuation, 3);
            CallRecorder.clear();
            continuation.resumeWith("value");
            List<CallRecorder.Call> calls = CallRecorder.calls();
            assertEquals(1, calls.size());
            // Index 0 expects h_2.a, index 5 expects h_2.f.
            assertEquals("h_2." + "abcdef".charAt(i), calls.get(0).name);
            assertSame(continuation, calls.get(0).args.get(1));
            assertEquals("value", continuation.getClass().getField("input").get(continuation));
            // After resuming, the sign bit is set and the low bits keep 3, that is
            // Integer.MIN_VALUE | 3.
            assertEquals(Integer.MIN_VALUE | 3, continuation.getClass().getField("resumeState").getInt(continuation));
        }
    }
}
