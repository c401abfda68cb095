// Stand-in for AndroidX's notification builder (shortened names kept): collects the fields the
// app sets and builds a real android.app.Notification with the platform builder.
package w;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class G_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private E_2 style;
    /** Holds the small icon and the flags until build. */
    public final Notification G = new Notification();
    /** Content title. */
    public CharSequence e;
    /** Content intent. */
    public PendingIntent g;
    /** Priority. */
    public int k;

    public G_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Limits a text to 5120 characters, as the platform keeps no more. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets the style. */
    public void e(E_2 style) {
        this.style = style;
    }

    /** Sets or clears a notification flag. */
    public void c(int flag, boolean on) {
        if (on) {
            G.flags |= flag;
        } else {
            G.flags &= ~flag;
        }
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(G.icon)
                .setContentTitle(e)
                .setContentIntent(g)
                .setPriority(k);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.f));
        }
        Notification notification = builder.build();
        notification.flags |= G.flags;
        return notification;
    }
}
