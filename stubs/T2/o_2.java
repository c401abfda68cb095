// Stand-in for the analytics client's own failure (shortened name kept): the exception its start-up
// catches.
package T2;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
