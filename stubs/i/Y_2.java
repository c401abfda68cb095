// Stand-in for a deferred call chosen by id (shortened name kept): holds its id and argument.
package i;

public final class Y_2 {
    public final int a;
    public final Object b;

    public Y_2(int id, Object argument) {
        a = id;
        b = argument;
    }
}
