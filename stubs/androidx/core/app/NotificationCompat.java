// Stand-in for AndroidX's NotificationCompat: its Builder collects the fields the app sets and builds a
// real android.app.Notification with the platform builder; its BigTextStyle holds the big text.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Unlike AndroidX, where setStyle takes any Style subclass and the builder also works below API
 * 26, this stub accepts only its own BigTextStyle and always builds through the platform
 * Notification.Builder with a channel id, which needs API 26; fields it has no setter for never
 * reach the built notification.
 */
public final class NotificationCompat {
    public static final int PRIORITY_MAX = 2;

    public static final class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        private BigTextStyle style;
        /** Holds the small icon and the flags until build. */
        private final Notification notification = new Notification();
        private CharSequence contentTitle;
        private PendingIntent contentIntent;
        private int priority;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Limits a text to 5120 characters, as the platform keeps no more. */
        static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder setSmallIcon(int icon) {
            notification.icon = icon;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            contentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            this.style = style;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        private void setFlag(int flag, boolean on) {
            if (on) {
                notification.flags |= flag;
            } else {
                notification.flags &= ~flag;
            }
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(contentTitle)
                    .setContentIntent(contentIntent)
                    .setPriority(priority);
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
            }
            Notification built = builder.build();
            built.flags |= notification.flags;
            return built;
        }
    }

    public static final class BigTextStyle {
        private CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            bigText = Builder.limitCharSequenceLength(text);
            return this;
        }
    }
}
