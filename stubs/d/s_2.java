// Stand-in for the activity's posted task (shortened name kept): kind 0, the only kind used, adds the
// back dispatcher's observer on the main thread.
package d;

public final class s_2 implements Runnable {
    public final t_2 a;
    public final G_2 c;

    public s_2(t_2 activity, int kind, G_2 dispatcher) {
        this.a = activity;
        this.c = dispatcher;
    }

    @Override
    public void run() {
        t_2._access$addObserverForBackInvoker(a, c);
    }
}
