// Stand-in for a deferred call chosen by id (shortened name kept).
package i;

public final class Y_2 {
    public Y_2(int id, Object argument) {
    }
}
