// Stand-in for the HTTP client's call (shortened name kept).
package d8;

public interface e_2 {
}
