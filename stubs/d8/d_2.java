// Stand-in for the HTTP client's call factory (shortened name kept).
package d8;

public interface d_2 {
    e_2 a(K_2 request);
}
