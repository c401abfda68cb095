// Stand-in for AndroidX's FullyDrawnReporter: holds the report callback it was made with.
package androidx.activity;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public final Function0<Object> reportFullyDrawn;

    public FullyDrawnReporter(Executor executor, Function0<Object> reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
