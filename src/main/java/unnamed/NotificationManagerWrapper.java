/*
 * Posts a notification through the system NotificationManager fetched on each call; posting again
 * with the same id replaces the earlier one.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerWrapper {
    private final Context context;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
    }

    public void notify(int id, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
