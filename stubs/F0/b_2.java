// Stand-in for WorkManager's configuration (F0.b_2): only a type passed along to G0.w_2.b.
package F0;

public class b_2 {
}
