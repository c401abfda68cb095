// Stand-in for a WorkManager queued job (O0.j_2): holds the work id it was made for.
package O0;

public class j_2 {
    public final String a;

    public j_2(String a) {
        this.a = a;
    }
}
