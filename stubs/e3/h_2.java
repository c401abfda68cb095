// Stand-in for a transport event (e3.h_2): a decorated event keeps the event it decorates (a).
package e3;

public class h_2 {
    public final h_2 a;

    public h_2(h_2 a) {
        this.a = a;
    }
}
