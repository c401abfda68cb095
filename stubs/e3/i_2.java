// Stand-in for the transport context (e3.i_2): holds the backend name (a).
package e3;

public class i_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }
}
