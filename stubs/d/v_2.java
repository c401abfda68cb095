// Stand-in for AndroidX's fully-drawn reporter (shortened name kept): holds the executor and the
// report callback it was made with.
package d;

import java.util.concurrent.Executor;

public final class v_2 {
    public final Executor a;
    public final B7.a_2 b;

    public v_2(Executor executor, B7.a_2 reportFullyDrawn) {
        this.a = executor;
        this.b = reportFullyDrawn;
    }
}
