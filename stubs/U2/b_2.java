// Stand-in for a lazy provider (shortened name kept).
package U2;

public interface b_2 {
    Object get();
}
