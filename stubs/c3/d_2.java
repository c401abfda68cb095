// Stand-in for the transport backend (c3.d_2): decorating an event makes a new event around it.
package c3;

import e3.h_2;

public class d_2 implements f3.h_2 {
    public h_2 a(h_2 event) {
        return new h_2(event);
    }
}
