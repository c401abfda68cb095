// Stand-in for the analytics client's logger: the shared instance.
package T2;

public class AmplitudeLog {
    public static final AmplitudeLog instance = new AmplitudeLog();
}
