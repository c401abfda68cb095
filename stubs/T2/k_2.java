// Stand-in for the analytics client's logger (shortened name kept): the shared instance.
package T2;

public class k_2 {
    public static final k_2 a = new k_2();
}
