// Stand-in for the Firebase core options message (q6.n_2): api key (a), application id (b), the
// other option values and a per-app value (e).
package q6;

public class n_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String i;
}
