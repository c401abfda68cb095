// Stand-in for the auth library's exception base without a message (shortened name kept).
package P1;

public abstract class f_2 extends RuntimeException {
    public f_2() {
    }
}
