// Stand-in for the auth library's exception base with a message and a cause (shortened name kept).
package P1;

public abstract class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
