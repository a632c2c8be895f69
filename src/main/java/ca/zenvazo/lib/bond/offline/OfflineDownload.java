package ca.zenvazo.lib.bond.offline;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Requirements;

import zenvazo.log.Log;
import zenvazo.network.ConnectionMonitor;

import bond.core.BondProvider;

import ca.zenvazo.lib.bond.offline.db.DownloadDao;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.download.OfflineDownloadController;
import ca.zenvazo.lib.bond.offline.download.OfflineDownloadService;
import ca.zenvazo.lib.bond.offline.download.OfflineDownloadSync;
import ca.zenvazo.lib.bond.offline.jobs.DeleteExpiredDownloadJob;
import ca.zenvazo.lib.bond.offline.jobs.NotifExpiredDownloadJob;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * The main entry point to the download library.
 */
public class OfflineDownload
{
    public static final Log LOGGER = Log.Companion.getInstance("OfflineDownload");

    /**
     * Action used when a downloaded video expires.
     */
    static public final String ACTION_DOWNLOAD_EXPIRED = "bond.offline.action.VIDEO_EXPIRED";
    /**
     * Every access to this set is synchronized on the set itself, including the iterations in
     * SimpleControllerListener.
     */
    static private final Set<Listener> listeners = new HashSet<>();
    static private OfflineDownloadConfig offlineDownloadConfig;
    static private ConnectionMonitor connectionMonitor;
    static private boolean hasStartBeenCalled = false;

    /**
     * @param context A proper android context.
     * @param bp The bond provider app module implementation.
     */
    public static void start(final Application context, final BondProvider bp) throws Exception
    {
        // The flag is set before initialization, so it reads true even if a later step in start
        // throws.
        hasStartBeenCalled = true;
        OfflineDownloadProvider.init(context, bp);
        // The controller listener is set before the controller is registered with the download
        // manager.
        OfflineDownloadProvider.getController().setListener(new SimpleControllerListener(context));
        OfflineDownloadProvider.getDownloadManager().addListener(OfflineDownloadProvider.getController());
        // The config must exist before setDownloadRequirements, which reads it. Calling that
        // method before start throws NullPointerException.
        offlineDownloadConfig = new OfflineDownloadConfig(context);
        setDownloadRequirements(context, true);
        connectionMonitor = new ConnectionMonitor(context);
        IntentFilter intentFilter = new IntentFilter("bond.offline.action.PLAYBACK_UPDATE");
        LocalBroadcastManager.getInstance(context).registerReceiver(new VideoStatusUpdateReceiver(), intentFilter);
        LocalBroadcastManager.getInstance(context).registerReceiver(new ExpiredDownloadReceiver(), new IntentFilter(ACTION_DOWNLOAD_EXPIRED));
    }

    public static boolean hasStartBeenCalled()
    {
        return hasStartBeenCalled;
    }

    public static void setDownloadRequirements(Context context, Boolean foreground)
    {
        // Wi-Fi-only mode requires an unmetered network. Otherwise any connection satisfies the
        // requirement.
        int minNetworkType = offlineDownloadConfig.isDownloadOnWifiOnly() ? Requirements.NETWORK_UNMETERED : Requirements.NETWORK;
        DownloadService.sendSetRequirements(context, OfflineDownloadService.class, new Requirements(minNetworkType), foreground);
    }

    /**
     * @return null if the connection status is unknown, a boolean otherwise.
     */
    public static Boolean hasAppropriateConnection()
    {
        // Null both before start has created the monitor and while the connection type is unknown.
        if (connectionMonitor == null || connectionMonitor.getConnectionType() == null)
        {
            return null;
        }
        boolean onWiFiOnly = offlineDownloadConfig.isDownloadOnWifiOnly();
        ConnectionMonitor.ConnectionType currentType = connectionMonitor.getConnectionType();
        // Without the Wi-Fi-only setting, any known connection type counts as appropriate.
        return !onWiFiOnly || ConnectionMonitor.ConnectionType.WIFI == currentType;
    }

    public static void addListener(final Listener listener)
    {
        synchronized (listeners)
        {
            // Adding a listener twice leaves the set unchanged and only logs a warning.
            if (!listeners.add(listener))
            {
                LOGGER.w("Trying to add the same listener again: " + listener);
            }
            // A downloads-changed notification follows every add, including a duplicate add, while
            // the lock is held.
            OfflineDownloadProvider.getController().doNotifyListenerDownloadsChanged();
        }
    }

    public static void removeListener(final Listener listener)
    {
        synchronized (listeners)
        {
            if (!listeners.remove(listener))
            {
                LOGGER.w("Trying to remove a listener that was not added: " + listener);
            }
        }
    }


    public static void doDeviceSynchronization()
    {
        // Each call starts a new thread, so repeated calls can run synchronizations concurrently.
        final Thread t = new Thread()
        {
            @Override
            public void run()
            {
                OfflineDownloadSync offlineDownloadSync =  new OfflineDownloadSync(
                        OfflineDownloadProvider.getController(), OfflineDownloadProvider.getBondProvider(), OfflineDownloadProvider.getModel()
                );
                offlineDownloadSync.doSynchronize();
            }
        };
        t.start();
    }

    public static List<OfflineVideo> getAllVideos()
    {
        return OfflineDownloadProvider.getModel().getAllActiveVideos();
    }

    public static OfflineVideo getOfflineVideo(final int contentID)
    {
        OfflineVideo offlineVideo = null;
        // Any exception, including a database failure, results in null, the same as a missing row.
        try
        {
            DownloadDao downloadDao = OfflineDownloadProvider.getDatabase().downloadDao();
            DownloadDto downloadDto = downloadDao.get(contentID);
            if (downloadDto != null)
            {
                offlineVideo =  OfflineDownloadProvider.getModel().getOfflineVideo(downloadDto);
            }
        }
        catch (Exception e)
        {
            // Ignored; null is returned.
        }
        return offlineVideo;
    }

    public static Future download(final OfflineVideo offlineVideo)
    {
        return OfflineDownloadProvider.getController().download(offlineVideo);
    }

    /**
     * Deletes a local and remote copy of the video represented by the given ID.
     */
    public static void deleteLocalAndRemote(final int contentId)
    {
        OfflineDownloadProvider.getController().delete(contentId, OfflineDownloadState.DELETING);
    }

    /**
     * Deletes the video, marking it as unavailable.
     */
    public static void deleteRemote(final int contentId)
    {
        OfflineDownloadProvider.getController().delete(contentId, OfflineDownloadState.UNAVAILABLE);
    }

    /**
     * Deletes all local and remote copies of videos.
     */
    public static void deleteAllLocalAndRemote()
    {
        OfflineDownloadProvider.getController().deleteAll(OfflineDownloadState.DELETING);
    }

    /**
     * Cancels all expiry and notification jobs that the offline download module may have created.
     */
    public static void clearAllNotificationAndJobs(Context context)
    {
        DeleteExpiredDownloadJob.cancelAllJobs(context);
        NotifExpiredDownloadJob.cancelAllJobs(context);
    }

    /**
     * Pauses downloads if the device settings require it.
     */
    public static void pause()
    {
        OfflineDownloadProvider.getController().maybePauseDownloads();
    }

    /**
     * @see #pause()
     */
    public static void resume()
    {
        OfflineDownloadProvider.getController().maybeResumeDownloads();
    }


    public static void setPlaybackPosition(final int contentID, final int playbackPosition)
    {
        try
        {
            DownloadDao downloadDao = OfflineDownloadProvider.getDatabase().downloadDao();
            DownloadDto downloadDto = downloadDao.get(contentID);
            if (downloadDto == null)
            {
                LOGGER.w("Could not find download for " + contentID);
            }
            else
            {
                downloadDto.setPlaybackPosition(playbackPosition);
                // The modified row is written back through insert.
                downloadDao.insert(downloadDto);
            }
        }
        catch (Exception e)
        {
            // Database errors are ignored.
        }
    }

    /**
     * Alert the algorithm that this content id has been watched and thus trigger the expiry mechanism that will delete
     * the local copy and its database entry.
     * @param context A regular android context.
     * @param contentID The ID of the watched content.
     */
    public static void alertOfflineVideoWatched (final Context context, final int contentID)
    {
        // The new expiry is measured from now. With the default of 48 hours, it is now + 48 h.
        final long expiryTime = System.currentTimeMillis() +
                OfflineDownloadProvider.getConfig().getTimeToExpiryWatchedDownloads();
        try
        {
            DownloadDao downloadDao = OfflineDownloadProvider.getDatabase().downloadDao();
            DownloadDto downloadDto = downloadDao.get(contentID);
            if (downloadDto == null)
            {
                LOGGER.w("Could not find download for " + contentID);
            }
            else if (downloadDto.getExpiry() == 0 || downloadDto.getExpiry() > expiryTime)
            {
                // Reached only when no expiry is set (0) or the existing one is later, so watching
                // can shorten an expiry but never extend it.
                downloadDto.setExpiry(expiryTime);
                // With defaults, the delay is 48 h − 24 h = 24 h. It is negative if the notify
                // time exceeds the watched expiry. The notification job receives this delay; the
                // delete job receives the full watched expiry time.
                final long jobExpiryTimeDelay =
                        OfflineDownloadProvider.getConfig().getTimeToExpiryWatchedDownloads() -
                                OfflineDownloadProvider.getConfig().getTimeToNotifyExpiryOfDownloads();

                DeleteExpiredDownloadJob.rescheduleJob(context, downloadDto.getContentId(),
                        OfflineDownloadProvider.getConfig().getTimeToExpiryWatchedDownloads());
                NotifExpiredDownloadJob.rescheduleJob(context, downloadDto.getContentId(),
                        OfflineDownloadProvider.getController().getContentName(downloadDto), jobExpiryTimeDelay);
                // The row is saved after both jobs are rescheduled, so a failed insert still
                // leaves the jobs in place.
                downloadDao.insert(downloadDto);
            }
        }
        catch (Exception e)
        {
            // Database errors are ignored.
        }
    }

    // Registers expiration jobs on video completion, and communicate between callbacks & library
    private static class SimpleControllerListener implements OfflineDownloadController.Listener
    {
        private final Context appContext;

        SimpleControllerListener(Context context)
        {
            // Keeps the application context, since this listener is held for the life of the
            // controller.
            appContext = context.getApplicationContext();
        }

        @Override
        public void onDownloadComplete(final int contentId)
        {
            // Listeners are called while the lock is held. A callback must not add or remove
            // listeners, because the set is being iterated.
            synchronized (listeners)
            {
                for (Listener l : listeners)
                {
                    l.onDownloadComplete(contentId);
                }
            }

            final OfflineDownloadConfig c = OfflineDownloadProvider.getConfig();
            // Scheduled outside the try block, so the delete job exists even if the database
            // lookup below fails.
            DeleteExpiredDownloadJob.scheduleJob(appContext, contentId, c.getTimeToExpiryUnwatchedDownloads());

            try
            {
                DownloadDao downloadDao = OfflineDownloadProvider.getDatabase().downloadDao();
                DownloadDto downloadDto = downloadDao.get(contentId);
                OfflineDownloadController controller = OfflineDownloadProvider.getController();
                String contentName = controller.getContentName(downloadDto);
                // With defaults, the notification comes at 30 days − 24 h = 29 days after
                // completion.
                final long jobExpiryTimeDelay =
                        OfflineDownloadProvider.getConfig().getTimeToExpiryUnwatchedDownloads() -
                                OfflineDownloadProvider.getConfig().getTimeToNotifyExpiryOfDownloads();
                
                NotifExpiredDownloadJob.scheduleJob(appContext, contentId,
                        contentName, jobExpiryTimeDelay);
            }
            catch (Exception e)
            {
                // Ignored.
            }


        }

        @Override
        public void onSubmitDownloadSuccess(final OfflineVideo offlineVideo)
        {
            synchronized (listeners)
            {
                for (Listener l : listeners)
                {
                    l.onSubmitDownloadSuccess(offlineVideo);
                }
            }
        }

        @Override
        public void onSubmitDownloadError(final OfflineDownloadError error, final OfflineVideo offlineVideo)
        {
            synchronized (listeners)
            {
                for (Listener l : listeners)
                {
                    l.onSubmitDownloadError(error, offlineVideo);
                }
            }
        }

        /**
         * True as soon as any registered listener reports it is attached to the UI.
         */
        public boolean isListenerAttachedToUi()
        {
            synchronized (listeners)
            {
                for (Listener l : listeners)
                {
                    if (l.isListenerAttachedToUi())
                    {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    // Communicate on playback position update from broadcast receivers.
    private static class VideoStatusUpdateReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(final Context context, Intent intent)
        {
            // -1 marks a missing extra. Only IDs of 0 or above are handled.
            int contentID = intent.getIntExtra("bond.offline.EXTRA_CONTENT_ID", -1);
            if (contentID > -1)
            {
                // Any broadcast carrying a content ID marks it watched, even if no position is
                // present.
                alertOfflineVideoWatched(context, contentID);
            }
            int playbackPosition = intent.getIntExtra("bond.offline.EXTRA_POSITION", -1);
            // The position is saved only when both extras are present.
            if ((contentID > -1 && playbackPosition > -1))
            {
                setPlaybackPosition(contentID, playbackPosition);
            }
        }
    }

    // Deletes a download whose expiry job (DeleteExpiredDownloadJob) ran, as the controller deletes one that expired
    // while the app was closed.
    private static class ExpiredDownloadReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(final Context context, Intent intent)
        {
            final int contentID = intent.getIntExtra("bond.offline.EXTRA_CONTENT_ID", -1);
            if (contentID > -1)
            {
                // the deletion reads the database: off the main thread
                new Thread(() -> deleteRemote(contentID)).start();
            }
        }
    }

    /**
     * Callbacks for download events.
     */
    public interface Listener
    {
        void onDownloadComplete(final int videoID);

        /**
         * Called by the download module when a {@link OfflineVideo} permit has been successfully submitted.
         *
         * @param offlineVideo The resource to be downloaded.
         */
        void onSubmitDownloadSuccess(final OfflineVideo offlineVideo);

        /**
         * Called when a {@link OfflineVideo} permit could not be submitted for some reason.
         * @param permitError The permit error enumeration.
         * @param offlineVideo The {@link OfflineVideo} for which a permit is being attempted.
         */

        void onSubmitDownloadError(final OfflineDownloadError permitError, final OfflineVideo offlineVideo);

        /**
         * Called to figure out if this current listener is currently visible to a user that is able to interact with
         * it.
         */
        boolean isListenerAttachedToUi();
    }
}
