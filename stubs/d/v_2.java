// Stand-in for AndroidX's fully-drawn reporter (shortened name kept): holds the executor and the
// report callback it was made with.
package d;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class v_2 {
    public final Executor a;
    public final Function0<Object> b;

    public v_2(Executor executor, Function0<Object> reportFullyDrawn) {
        this.a = executor;
        this.b = reportFullyDrawn;
    }
}
