/*
 * Gathers settings in public fields and a scratch Notification, then has the platform builder
 * assemble the real one on the configured channel, taking only icon and flags from the scratch
 * copy.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    /**
     * truncate keeps at most this many chars: 6000 chars come back as the first 5120, and 5120 or
     * fewer pass through.
     */
    private static final int MAX_TEXT_LENGTH = 5120;

    private final Context context;
    private final String channelId;
    public int priority;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Only the given bits change: flags 0 with flag 2 on becomes 2, and off returns it to 0.
     */
    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public static CharSequence truncate(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setColor(color)
                .build();
        // ORing keeps the flags the builder set and adds the setFlag ones.
        built.flags |= notification.flags;
        return built;
    }
}
