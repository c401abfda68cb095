// Stand-in for the coroutine owner whose suspending methods the Invoke?Continuation classes re-enter
// (shortened name kept). Their work is unknown: each records the entry and stays suspended.
package T1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import recording.CallRecorder;

public class h_2 {
    private static Object enter(String name, Object argument, Continuation<Object> continuation) {
        CallRecorder.record(name, argument, continuation);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public Object a(Continuation<Object> continuation) {
        return enter("h_2.a", null, continuation);
    }

    public Object b(Continuation<Object> continuation) {
        return enter("h_2.b", null, continuation);
    }

    public Object c(byte[] data, Continuation<Object> continuation) {
        return enter("h_2.c", data, continuation);
    }

    public Object d(e2.h_2 request, Continuation<Object> continuation) {
        return enter("h_2.d", request, continuation);
    }

    public Object e(Object input, Continuation<Object> continuation) {
        return enter("h_2.e", input, continuation);
    }

    public Object f(q2.o_2 request, Continuation<Object> continuation) {
        return enter("h_2.f", request, continuation);
    }
}
