// Stand-in for WorkManager's worker result (shortened name kept): only a type here.
package F0;

public class s_2 {
}
