// Stand-in for the HTTP client's request (shortened name kept).
package d8;

public class K_2 {
}
