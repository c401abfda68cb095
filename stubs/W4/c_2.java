// Stand-in for the analytics client's task handed to the shared service at start-up (shortened name
// kept): holds the client.
package W4;

public final class c_2 {
    public final T2.j_2 a;

    public c_2(T2.j_2 client) {
        a = client;
    }
}
