/*
 * Runs media3's download machinery as a foreground service, using the DownloadManager shared
 * through OfflineDownloadProvider. It uses a PlatformScheduler to resume work and a notification
 * built from the current downloads.
 */
package ca.zenvazo.lib.bond.offline.download;

import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Scheduler;

import bond.offline.R;

import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.notification.OfflineDownloadNotification;

import java.util.List;

public class OfflineDownloadService extends DownloadService {

    public OfflineDownloadService() {
        // Uses notification id 1, refreshed every 1000 ms, on channel "offline_download", whose
        // name and description come from string resources.
        super(1,
            1000L,
            "offline_download",
            R.string.bond_offline_notification_channel_name,
            R.string.bond_offline_notification_channel_desc
        );
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return OfflineDownloadProvider.getDownloadManager();
    }

    @Override
    protected Scheduler getScheduler() {
        // Creates a new JobScheduler-backed scheduler with job id 1 on each call.
        return new PlatformScheduler(this, 1);
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        // notMetRequirements is ignored. The notification reflects only the download list.
        return OfflineDownloadNotification.getTaskStateNotification(this, downloads);
    }
}
