// Stand-in for AndroidX's big-text notification style (shortened names kept): holds the big text
// that G_2 puts into a real Notification.BigTextStyle.
package w;

public final class E_2 {
    /** The big text. */
    public CharSequence f;

    public E_2(int unused) {
    }
}
