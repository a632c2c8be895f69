/*
 * Checks whether free space at the offline storage location has fallen to a configured threshold,
 * and posts or removes a system notification about low disk space. isThresholdExceeded only reads
 * storage stats and logs them. showNotification and dismissNotification post and cancel under
 * OfflineDownloadNotification.DOWNLOAD_PROBLEM_ID, the same id NotificationActionReceiver cancels
 * when the notification's action is tapped.
 */
package ca.zenvazo.lib.bond.offline.monitor;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.StatFs;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;

import bond.core.PendingIntentExtKt;
import bond.offline.R;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.notification.NotificationActionReceiver;
import ca.zenvazo.lib.bond.offline.notification.OfflineDownloadNotification;

import java.io.File;

public class OfflineDiskMonitor {

    private final Context context;

    public OfflineDiskMonitor(final Context context) {
        this.context = context;
    }

    public boolean isThresholdExceeded() {
        final File externalFilesDir = OfflineDownloadProvider.getStorageLocation(context);
        final StatFs stat = new StatFs(externalFilesDir.getPath());
        final long threshold = OfflineDownloadProvider.getConfig().getDiskUsageThreshold();

        // Free bytes are block size times available blocks, so only space usable by the app is
        // counted, not total free blocks.
        final long availableSpace = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        // The comparison is inclusive: with a 500 MB threshold, 400 MB or exactly 500 MB free both
        // count as exceeded, while 501 MB free does not.
        final boolean exceeded = threshold >= availableSpace;

        OfflineDownload.LOGGER.v("exceeded=" + exceeded
                        + ", ["
                        + Formatter.formatFileSize(context, availableSpace)
                        + "/"  + Formatter.formatFileSize(context, threshold) + "]"
        );

        return exceeded;
    }

    public void showNotification() {
        // Build the notification
        final NotificationCompat.Builder builder = OfflineDownloadNotification.getBuilder(context)
                .setContentText(context.getString(R.string.bond_offline_error_disk_space));
        final NotificationManager notificationManager = OfflineDownloadNotification.getManager(context);
        // The status channel is ensured before notify, because posting to a channel that does not
        // exist yet on the device would not be shown.
        OfflineDownloadNotification.maybeCreateChannel(context, OfflineDownloadNotification.CHANNEL_ID_STATUS);
        final Intent intent = new Intent(context, NotificationActionReceiver.class);
        // FLAG_CANCEL_CURRENT replaces any earlier broadcast intent with request code 0 for this
        // receiver, so only the newest action stays live.
        final PendingIntent pendingIntent = PendingIntentExtKt.getBroadcastImmutable(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        builder.addAction(
                0,
                context.getString(R.string.bond_offline_error_action_manage),
                pendingIntent
        );

        OfflineDownload.LOGGER.v("Showing system notification.");
        // Reusing the fixed problem id means repeated calls update one notification instead of
        // stacking new ones.
        notificationManager.notify(OfflineDownloadNotification.DOWNLOAD_PROBLEM_ID, builder.build());
    }

    public void dismissNotification() {
        OfflineDownloadNotification
                .getManager(context)
                .cancel(OfflineDownloadNotification.DOWNLOAD_PROBLEM_ID);
    }
}
