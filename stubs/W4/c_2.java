// Stand-in for the analytics client's task handed to the shared service at start-up (shortened name
// kept).
package W4;

public final class c_2 {
    public c_2(T2.AmplitudeClient client) {
    }
}
