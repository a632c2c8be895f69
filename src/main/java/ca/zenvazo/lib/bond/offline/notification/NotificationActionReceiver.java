/*
 * Handles the "manage" action from the low-disk-space notification. It cancels that notification
 * by its shared problem id, closes the notification shade on older Android versions, and opens the
 * system storage management screen in a fresh task.
 */
package ca.zenvazo.lib.bond.offline.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.storage.StorageManager;

public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Dismiss the notification
        OfflineDownloadNotification
                .getManager(context)
                .cancel(OfflineDownloadNotification.DOWNLOAD_PROBLEM_ID);

        // Close the notification shade
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The close-system-dialogs broadcast is only sent below Android 12 (S), where apps may
            // still send it.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
        // Open the system storage management screen
        final Intent manageStorageIntent = new Intent(StorageManager.ACTION_MANAGE_STORAGE);
        // A receiver has no activity of its own, so NEW_TASK is required to start an activity from
        // this context; CLEAR_TASK also clears any existing task for that screen.
        manageStorageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(manageStorageIntent);
    }
}
