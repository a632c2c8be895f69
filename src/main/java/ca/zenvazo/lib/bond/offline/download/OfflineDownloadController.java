/*
 * Mirrors media3 download state into the offline download database and drives the whole
 * submit-and-delete flow. download() checks any existing row and records a PROCESSING row, then
 * queues a SubmitDownloadRunnable on a one-thread executor. That runnable waits on this
 * controller's monitor for the validator to supply a manifest URL, fetches a Widevine license, and
 * hands the manifest to DownloadHelper on the UI thread. DownloadManager callbacks then move each
 * row through QUEUED, DOWNLOADING, DOWNLOADED, ERROR and DELETING, and delete() marks rows, asks
 * OfflineDownloadService to remove files and tells the user-management API. Two timers and the
 * executor live on the instance until release() stops them.
 */
package ca.zenvazo.lib.bond.offline.download;

import static ca.zenvazo.lib.bond.offline.OfflineDownload.LOGGER;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TimingLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;

import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.util.ApplicationUtil;

import bond.precious.Precious;
import bond.usermgmt.model.UserMgmtOfflineDownload;

import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig;
import ca.zenvazo.lib.bond.offline.OfflineDownloadError;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.OfflineDownloadState;
import ca.zenvazo.lib.bond.offline.OfflineManifestCreator;
import ca.zenvazo.lib.bond.offline.analytics.OfflineDownloadEvent;
import ca.zenvazo.lib.bond.offline.db.DownloadDao;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataMovie;
import ca.zenvazo.lib.bond.offline.db.MetadataShow;
import ca.zenvazo.lib.bond.offline.db.OfflineDownloadDatabase;
import ca.zenvazo.lib.bond.offline.jobs.DeleteExpiredDownloadJob;
import ca.zenvazo.lib.bond.offline.jobs.NotifExpiredDownloadJob;
import ca.zenvazo.lib.bond.offline.model.OfflineMovie;
import ca.zenvazo.lib.bond.offline.model.OfflineShow;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;
import ca.zenvazo.lib.bond.offline.monitor.OfflineDiskMonitor;
import ca.zenvazo.lib.bond.offline.notification.OfflineDownloadNotification;
import ca.zenvazo.lib.bond.offline.validator.OfflineDownloadValidator;
import ca.zenvazo.lib.bond.offline.validator.ThreadUtil;
import ca.zenvazo.lib.bond.offline.validator.impl.MagicLinkCallbackImpl;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/***
 * Manages downloads.
 * You should use this to submit and retrieve download information.
 */
public class OfflineDownloadController implements DownloadManager.Listener {

  /**
   * Gives the single submission worker a fixed thread name so its work can be picked out in logs
   * and thread dumps.
   */
  private static final ThreadFactory THREAD_FACTORY = runnable -> new Thread(runnable, "Offline Download");

  private final Context appContext;
  private final OfflineDownloadModel offlineDownloadModel;
  private Listener listener;
  /**
   * Created once, by the first setListener call, and cancelled only by release().
   */
  private Timer listenerTimer;
  /**
   * Non-null exactly while disk polling is active. It is started on a DOWNLOADING change and
   * cleared on REMOVING, on idle, on release() or when the disk threshold trips.
   */
  private Timer diskPollingTimer;
  /**
   * Serializes submissions. Each SubmitDownloadRunnable blocks on this controller's monitor, so
   * only one may wait at a time.
   */
  private ThreadPoolExecutor threadPoolExecutor;

  /**
   * Created at the first DOWNLOADING change and dumped and cleared at the next COMPLETED change,
   * so one measurement spans from a download start to the following completion.
   */
  private TimingLogger timingLogger;

  public OfflineDownloadController(Context appContext, OfflineManifestCreator offlineManifestCreator) {
    // Keeps only the application context, because the controller outlives any Activity passed in
    // and uses the context for services, jobs, notifications and broadcasts.
    this.appContext = appContext.getApplicationContext();
    this.offlineDownloadModel = OfflineDownloadProvider.getModel();
    setThreadPoolExecutor();
  }

  /**
   * Core and maximum size are both 1, so queued submissions run strictly one after another in
   * submit order. The queue capacity of Integer.MAX_VALUE means submit() is not rejected for lack
   * of space. The executor is built only here, so after release() shuts it down, a later
   * download() submit is rejected.
   */
  private void setThreadPoolExecutor() {
    if(threadPoolExecutor==null){
      threadPoolExecutor = new ThreadPoolExecutor(
              1,
              1,
              5,
              TimeUnit.SECONDS,
              new LinkedBlockingQueue<>(Integer.MAX_VALUE),
              THREAD_FACTORY
      );
    }
  }


  @Override
  public void onInitialized(@NonNull DownloadManager downloadManager) {
    LOGGER.v("Download manager initialized.");
    // Expired rows are handled first; a row already marked DELETING by the expiry pass is then
    // picked up again by the zombie pass.
    checkForExpiredDownloads();
    checkForZombies();
  }

  private void checkForExpiredDownloads() {
    LOGGER.d("Checking for expired downloads.");
    try {
      List<DownloadDto> downloads = OfflineDownloadProvider.getDatabase().downloadDao().getAll();
      for (DownloadDto download : downloads) {
        // An expiry of 0 means none was set. Otherwise it is epoch millis written by updateDB, for
        // example completion time T plus the configured unwatched time W gives T+W, and any check
        // at or after that instant deletes the row.
        if (download.getExpiry() != 0 && System.currentTimeMillis() >= download.getExpiry()) {
          int id = download.getContentId();
          LOGGER.w("Download " + id + " has expired.");
          // Passing UNAVAILABLE keeps an inactive row in the database with that state and deletes
          // its files only when the config does not keep downloaded files.
          delete(id, OfflineDownloadState.UNAVAILABLE);
        }
      }
    } catch (Exception ignore) {
    }
  }

  /**
   * If the app was closed or crashed while deleting, we may have zombie downloads that still say
   * deleting. Let's check and make sure to finish deleting.
   */
  private void checkForZombies() {
    LOGGER.d("Checking for zombies.");
    try {
      List<DownloadDto> downloads = OfflineDownloadProvider.getDatabase().downloadDao().getAll();
      for (DownloadDto download : downloads) {
        // A row still in DELETING state means an earlier removal never reached onDownloadRemoved.
        if (download.isDeleting()) {
          int id = download.getContentId();
          LOGGER.w("Resuming deleting " + id);
          // Because the row's state is DELETING, delete() takes its active-state branch and sends
          // a fresh remove request to the download service.
          delete(id, OfflineDownloadState.UNAVAILABLE);
        }
      }
    } catch (Exception ignore) {
    }
  }


  @Override
  public void onDownloadRemoved(@NonNull DownloadManager downloadManager, @NonNull Download download) {
    // Runs after the download manager has removed the files for a request. Finished downloads
    // (progress 100) report "deleted" and partial ones report "canceled".
    LOGGER.v("Deleting files completed.");
    try {
      DownloadDao dao = OfflineDownloadProvider.getDatabase().downloadDao();
      // Rows are matched by the request URI string, which is the manifest URL stored on the row.
      // If no row matches, the following call throws and the catch below makes the whole callback
      // a no-op.
      DownloadDto curDownload = dao.get(download.request.uri.toString());

      if (curDownload.getDownloadProgress() == 100) {
        sendAnalyticsEvent(curDownload, "deleted");
      }else{
        sendAnalyticsEvent(curDownload, "canceled");
      }

      // UNAVAILABLE rows are kept with their metadata so the entry can still be listed and
      // re-downloaded; any other state drops the row's metadata through the model.
      if (curDownload.getState() == OfflineDownloadState.UNAVAILABLE) {
        dao.insert(curDownload);
      } else {
        //Otherwise the metadata is no longer needed, delete it.
        LOGGER.v("Deleting metadata as state is not unavailable.");
        offlineDownloadModel.deleteMetadata(curDownload);
      }

    } catch (Exception ignore) {
    }
  }

  @Override
  public void onDownloadChanged(@NonNull DownloadManager downloadManager, @NonNull Download download, @Nullable Exception finalException) {
    try {
      DownloadDao dao = OfflineDownloadProvider.getDatabase().downloadDao();
      // The manager can report downloads that have no row here, such as one whose row was already
      // removed; those are ignored without a listener refresh.
      DownloadDto curDownload = dao.get(download.request.uri.toString());
      if (curDownload == null) {
        LOGGER.w("download is null for " + download.request.uri);
        return;
      }

      LOGGER.v("Task state change " + download.state + " for " + curDownload.getContentId());
      switch (download.state) {
        case Download.STATE_QUEUED:
          // The manager reports a paused download with partial data as queued, so progress decides
          // the label: 40 gives PAUSED and 0 gives QUEUED.
          curDownload.setState(curDownload.getDownloadProgress() > 0 ? OfflineDownloadState.PAUSED : OfflineDownloadState.QUEUED);
          dao.insert(curDownload);
          break;

        case Download.STATE_DOWNLOADING:
          if(timingLogger==null){
            timingLogger = new TimingLogger("OfflineDownload","v6 Time");
          }
          //To change state and set other fields
          curDownload.setState(OfflineDownloadState.DOWNLOADING);
          // The start time is what sendAnalyticsEvent later reports and measures durations from.
          curDownload.setDownloadStartTimeToNowUTC();
          dao.insert(curDownload);
          sendAnalyticsEvent(curDownload, "started");

          //Start polling if needed
          if (diskPollingTimer == null) {
            // The configured polling period must be positive, since Timer.scheduleAtFixedRate
            // rejects a period of 0 or less. That exception would land in the catch below, and
            // then no polling starts and no listener refresh happens.
            long pollingFreq = OfflineDownloadProvider.getConfig().getDiskUsagePolling();
            diskPollingTimer = new Timer();
            // The first check runs one period after the download starts, then once per period on
            // the timer's own thread.
            diskPollingTimer.scheduleAtFixedRate(new DiskPollingTimerTask(), pollingFreq, pollingFreq);
          }
          break;

        case Download.STATE_COMPLETED:
          if(this.timingLogger!=null){
            this.timingLogger.addSplit("Done.");
            this.timingLogger.dumpToLog();
            this.timingLogger = null;
          }
          LOGGER.d("Finished downloading " + curDownload.getContentId());
          curDownload.setDownloadCompletedTimeToNowUTC();
          // The finished download's size (updateFromTaskStates reads only downloads in progress).
          curDownload.setDownloadedBytes((int) Math.min(download.getBytesDownloaded(), Integer.MAX_VALUE));
          // updateDB marks the row DOWNLOADED at progress 100, sets its expiry, schedules the
          // expiry jobs and reports completion to the server.
          updateDB(curDownload, dao);
          sendAnalyticsEvent(curDownload, "completed");

          if (listener != null) {
            listener.onDownloadComplete(curDownload.getContentId());
          }
          LOGGER.v("Restarting downloads.");
          break;

        case Download.STATE_FAILED:
          // The row is only relabelled ERROR; the files and the manager's entry are left in place.
          curDownload.setState(OfflineDownloadState.ERROR);
          dao.insert(curDownload);
          LOGGER.w("Download failed, Restarting downloads.");
          break;

        case Download.STATE_REMOVING:
          LOGGER.d("Deleting files for " + curDownload.getContentId() + " started.");
          // An UNAVAILABLE row keeps that state through removal, so onDownloadRemoved re-inserts
          // it instead of deleting its metadata.
          if (curDownload.getState() != OfflineDownloadState.UNAVAILABLE) {
            curDownload.setState(OfflineDownloadState.DELETING);
            dao.insert(curDownload);
          }

          //Cancel polling, if we are removing
          if (diskPollingTimer != null) {
            LOGGER.d("Stopping disk usage polling.");
            diskPollingTimer.cancel();
            diskPollingTimer = null;
          }
          break;
      }

      // Only reached when no step above threw, so a failed insert also skips this refresh.
      doNotifyListenerDownloadsChanged();
    } catch (Exception ignore) {
    }

  }

  @Override
  public void onIdle(@NonNull final DownloadManager downloadManager) {
    // Cancelling may cause this, remove the polling
    if (diskPollingTimer != null) {
      LOGGER.d("Idle, stopping disk polling.");
      diskPollingTimer.cancel();
      diskPollingTimer = null;
    }
  }

  /**
   * Stops the controller by cancelling any tasks and timers.
   */
  public void release() {
    // shutdownNow interrupts the worker and returns submissions that never started. Those are
    // discarded and only their count is logged.
    if (threadPoolExecutor != null && !threadPoolExecutor.isTerminating() && !threadPoolExecutor.isTerminated()) {
      List<Runnable> dropped = threadPoolExecutor.shutdownNow();
      LOGGER.d("Dropped" + dropped.size() + " tasks while shutting down");
    }

    // The timers are cancelled and nulled so their threads end and no task touches the model after
    // release.
    if (listenerTimer != null) {
      listenerTimer.cancel();
      listenerTimer = null;
    }
    if (diskPollingTimer != null) {
      diskPollingTimer.cancel();
      diskPollingTimer = null;
    }
  }

  /**
   * Pauses downloads if we aren't in the middle of deleting one.
   */
  public void maybePauseDownloads() {

    // Only the first current download's state is examined. For example, [REMOVING, QUEUED] skips
    // pausing entirely, while [QUEUED, REMOVING] pauses.
    List<Download> downloads = OfflineDownloadProvider.getDownloadManager().getCurrentDownloads();
    if (downloads.isEmpty()) {
      LOGGER.w("Nothing to pause.");
    } else if (downloads.get(0).state == Download.STATE_REMOVING) {
      LOGGER.d("Deleting a download, not pausing.");
    } else {
      LOGGER.d("Pausing downloads.");
      OfflineDownloadProvider.getDownloadManager().pauseDownloads();
      // The manager pauses first, then every model row is labelled PAUSED to match.
      offlineDownloadModel.setStateAll(OfflineDownloadState.PAUSED);
    }
  }

  /**
   * Resumes downloads if required.
   */
  public void maybeResumeDownloads() {

    // When disk is over the threshold, nothing is changed, so paused rows stay paused.
    if (OfflineDownloadProvider.getDiskMonitor().isThresholdExceeded()) {
      LOGGER.w("Not resuming, disk threshold exceeded.");
      return;
    }

    // All rows are relabelled QUEUED before the manager is resumed. The loop below calls
    // resumeDownloads at most once, and only when some row reports queued.
    offlineDownloadModel.setStateAll(OfflineDownloadState.QUEUED);

    for (DownloadDto download : offlineDownloadModel.getAllDownloads()) {
      if (download.isQueued()) {
        LOGGER.d("Resuming downloads.");
        OfflineDownloadProvider.getDownloadManager().resumeDownloads();
        break;
      }
    }
  }

  /**
   * Nofifies the passed in listener when download state changes.
   */
  public void setListener(Listener listener) {
    // Each call replaces the listener, but the timer is created only on the first call, so later
    // calls do not add timers or change the frequency.
    this.listener = listener;
    if (this.listenerTimer == null) {
      listenerTimer = new Timer();
      long listenerFrequency = OfflineDownloadProvider.getConfig().getListenerFrequency();
      // The first refresh runs one listener period after the first setListener call, then
      // repeatedly on the timer thread.
      listenerTimer.schedule(new ListenerTimerTask(), listenerFrequency, listenerFrequency);
    }
  }


  /**
   * Used to submit a new download.
   */
  public Future download(final OfflineVideo offlineVideo) {
    // Returns null when submission is refused, after reporting the error through
    // doSubmitDownloadError. Otherwise it returns the executor's Future for the validation and
    // license task.
    DownloadDto download = offlineDownloadModel.getDownload(offlineVideo.getContentId());

    // Decision for an existing row: DELETING is refused. If files are kept by config, or the row
    // is not UNAVAILABLE, it is refused as already existing unless it has an error. An UNAVAILABLE
    // row with bytes still on disk counts as being deleted. An UNAVAILABLE row with 0 bytes falls
    // through and is resubmitted.
    if (download != null) {
      if (download.isDeleting()) {
        //Download is being deleting, so just return.
        LOGGER.w("Download is being deleted: " + download);
        doSubmitDownloadError(new OfflineDownloadError.IsDeleting(), offlineVideo);
        return null;
      } else if (OfflineDownloadProvider.getConfig().isKeepDownloadedFiles() || download.getState() != OfflineDownloadState.UNAVAILABLE) {
        //The download exists, only retry it if it failed.
        if (!download.hasError()) {
          //Already exists, just return.
          LOGGER.w("Download already exists: " + download);
          doSubmitDownloadError(new OfflineDownloadError.AlreadyExists(), offlineVideo);
          return null;
        } else {
          LOGGER.d("Retrying download for " + offlineVideo.getContentId());
        }
      } else if (download.getDownloadedBytes() > 0) {
        //Unavailable but some downloaded bytes still exist, so it's still being deleted.
        LOGGER.w("Download is being deleted: " + download);
        doSubmitDownloadError(new OfflineDownloadError.IsDeleting(), offlineVideo);
        return null;
      }
    }

    //populate the download into room
    download = populateAndGetDownload(offlineVideo, offlineVideo.getState());
    LOGGER.v("Submitting download for " + offlineVideo.getContentId());
    // Runs on the single worker, so it waits behind any submission already in progress.
    return threadPoolExecutor.submit(new SubmitDownloadRunnable(download, offlineVideo));
  }

  /**
   * Helper to check for an error and send the proper notification.
   */
  private void doSubmitDownloadError(final OfflineDownloadError error, final OfflineVideo offlineVideo) {
    // The analytics row depends on state, so an UNAVAILABLE video reports its stored row, start
    // time included.
    sendAnalyticsEvent(getDownloadForAnalytics(offlineVideo, offlineVideo.getState()), "error");

    // UI callbacks are used only while the listener says it is attached. Otherwise the user is
    // told through the system: a device re-registration error requests a magic link, and every
    // other error posts an error notification.
    if (this.listener != null && this.listener.isListenerAttachedToUi()) {
      this.listener.onSubmitDownloadError(error, offlineVideo);
    } else {
      LOGGER.v("Submit download callback is gone, using system notification for " + offlineVideo.getContentId());
      if (error instanceof OfflineDownloadError.DeviceReRegistration) {
        Precious magicLinkClient = new Precious(OfflineDownloadProvider.getBondProvider());
        magicLinkClient.getMagicLink(new MagicLinkCallbackImpl(offlineVideo, error, appContext));
      } else {
        OfflineDownloadNotification.getManager(appContext).notify(2, OfflineDownloadNotification.getErrorNotification(appContext, offlineVideo, error));
      }
    }
  }

  /**
   * For UNAVAILABLE this returns the stored row, which may be null if none exists;
   * sendAnalyticsEvent then fails inside its own catch.
   */
  private DownloadDto getDownloadForAnalytics(OfflineVideo offlineVideo, OfflineDownloadState state) {
    if (state == OfflineDownloadState.UNAVAILABLE) {
      return offlineDownloadModel.getDownload(offlineVideo.getContentId());
    } else {
      return new DownloadDto(offlineVideo);
    }
  }

  /**
   * Helper method that populates the download with required data and metadata. Then inserts it into DB.
   * Then returns the downloadDto.
   */
  private DownloadDto populateAndGetDownload(final OfflineVideo offlineVideo, OfflineDownloadState state) {
    DownloadDto downloadDto = null;
    try {
      // Reusing the stored row keeps its URI, bytes and metadata. Marking it PROCESSING shows the
      // re-download as in progress until validation finishes.
      if (state == OfflineDownloadState.UNAVAILABLE) {
        downloadDto = offlineDownloadModel.getDownload(offlineVideo.getContentId());
        downloadDto.setState(OfflineDownloadState.PROCESSING);
        OfflineDownloadProvider.getDatabase().downloadDao().insert(downloadDto);
      } else {
        downloadDto = new DownloadDto(offlineVideo);

        //On error keep the video's image URI, otherwise download the image
        if (state == OfflineDownloadState.ERROR) {
          downloadDto.setImageUri(offlineVideo.getImageUri());
        } else {
          downloadDto.setImageUri(OfflineDownloadProvider.getImageDownloader().download(offlineVideo.getImageUri()));
        }
        downloadDto.setDestinationCode(offlineVideo.getDestinationCode());
        downloadDto.setState(OfflineDownloadState.PROCESSING);
        // The row is inserted before the metadata, so a metadata failure still leaves a PROCESSING
        // row behind while this method returns null.
        OfflineDownloadProvider.getDatabase().downloadDao().insert(downloadDto);

        if(offlineVideo instanceof OfflineShow){
          MetadataShow metadataShow = new MetadataShow((OfflineShow)offlineVideo);
          OfflineDownloadProvider.getDatabase().metadataShowDao().insert(metadataShow);
        }else {
          // Any video that is not an OfflineShow is cast to OfflineMovie, so the video must be one
          // of these two types.
          MetadataMovie metadataMovie = new MetadataMovie((OfflineMovie)offlineVideo);
          OfflineDownloadProvider.getDatabase().metadataMovieDao().insert(metadataMovie);
        }

      }
      return downloadDto;
    } catch (Exception ignore) {
    }
    // Any failure above ends here with null and nothing logged.
    return null;
  }

  /**
   * If required, retrieves offline keys for the passed in download.
   *
   * @return A valid keySetId if request data is returned.
   * @throws IOException If there are network issues, it will be thrown here.
   */
  private byte[] getWidevineLicense(final DownloadDto download) throws IOException, InterruptedException {
    // Does network I/O (manifest and init segments) and may block, so it runs on the submission
    // worker. Results: null means no URI or a failed license, an empty array means unprotected
    // content, and otherwise the license helper's key set id.
    LOGGER.d("Retrieving license for " + download.getContentId());

    HttpDataSource dataSource = OfflineDownloadProvider.getDataSourceFactory().createDataSource();
    Format format;
    String manifestUrl = download.getUri();

    if (manifestUrl == null) {
      LOGGER.w("Manifest URI is null for " + download.getContentId());
      return null;
    } else {
      DashManifest dashManifest = DashUtil.loadManifest(dataSource, Uri.parse(manifestUrl));
      // Only the first period of the manifest is inspected for DRM init data.
      format = DashUtil.loadFormatWithDrmInitData(dataSource, dashManifest.getPeriod(0));
      // media3 gives the manifest's format without DRM init data when the stream has none
      if (format == null || format.drmInitData == null) {
        // we don't need a license, let's just return an empty array.
        LOGGER.w("Video " + download.getContentId() + " appears to not be DRM protected.");
        return new byte[0];
      }
    }

    byte[] keySetId = OfflineDownloadProvider.getLicenseHelper().downloadLicense(format);
    if (keySetId != null) {
      LOGGER.d("License retrieved for " + download.getContentId());
    } else {
      LOGGER.w("Failed to get license for " + download.getContentId());
    }
    return keySetId;

  }

  /**
   * Starts OfflineDownloadService with the given action and a "foreground" extra.
   * Util.startForegroundService uses the foreground-start call on platforms that require it.
   */
  private void startServiceWithAction(String action) {
    Intent intent = new Intent(appContext, OfflineDownloadService.class)
            .setAction(action)
            .putExtra("foreground", true);
    Util.startForegroundService(appContext, intent);
  }

  /**
   * Deletes the download with the corresponding id.
   * Requires disk access, so don't run on UI thread.
   *
   * @param id The id of the download to delete.
   */
  public void delete(int id, OfflineDownloadState deletingState) {
    // Blocks on database reads and writes. The server is told about the deletion whenever the row
    // has a URI, whichever branch runs below.
    try {
      LOGGER.d("Deleting download for " + id);
      DownloadDao dao = OfflineDownloadProvider.getDatabase().downloadDao();
      DownloadDto download = dao.get(id);
      if (download == null) {
        LOGGER.w("Could not find download " + id);
        return;
      } else if (download.getUri() == null || download.getUri().isEmpty()) {
        //If a download is created but has no uri
        //just delete it from db and return.
        dao.delete(download);
        return;
      }

      //Cancel Delete Expired download job.
      this.cancelJobs(id);

      //Set state depending on what we are deleting
      if (download.getState() == OfflineDownloadState.DELETING ||
              download.getState() == OfflineDownloadState.DOWNLOADING ||
              download.getState() == OfflineDownloadState.PAUSED ||
              download.getState() == OfflineDownloadState.QUEUED) {
        download.setState(OfflineDownloadState.DELETING);
        dao.insert(download);
        deleteFiles(download);
      } else {
        // For inactive rows, UNAVAILABLE keeps files only if the config says so, and every other
        // deletingState always removes them. Example: an expired DOWNLOADED row with keep enabled
        // stays on disk, now labelled UNAVAILABLE.
        if (deletingState == OfflineDownloadState.UNAVAILABLE){
          //Keep the files if configured to, otherwise delete them.
          if (!OfflineDownloadProvider.getConfig().isKeepDownloadedFiles())
            deleteFiles(download);
        } else {
          deleteFiles(download);
        }

        download.setState(deletingState);
        dao.insert(download);
      }

      LOGGER.d("Sending delete download request.");
      // The device id is sent as the user code that identifies this device's copy to the server.
      String userCode = OfflineDownloadProvider.getApiAuthManager().getDeviceId();
      UserMgmtOfflineDownload deleteDownload = new UserMgmtOfflineDownload(download.getContentId(), userCode);

      // The call's outcome is only logged; local state is already updated and is not rolled back
      // on failure.
      OfflineDownloadProvider.getUserMgmtApiClient().deleteOfflineDownload(deleteDownload, new AbstractNetworkRequestListener<Void>() {
        @Override
        public void onSuccess(Call<Void> call, Response<Void> response) {
          LOGGER.d("Download deleted API call completed.");
        }

        @Override
        public void onFailure(Call<Void> call, Response<Void> response, Throwable t) {
          LOGGER.w("Download deleted API call failed.");
        }
      });
    } catch (Exception ignore) {
    }
  }

  /**
   * Cancels every scheduled expiry-delete and expiry-notification job, not only those for current
   * rows.
   */
  public void cancelAllDownloadsJobs() {
    // Cancel all previous job
    DeleteExpiredDownloadJob.cancelAllJobs(appContext);
    NotifExpiredDownloadJob.cancelAllJobs(appContext);
  }

  /**
   * Cancels the two jobs that updateDB schedules for this content id.
   */
  public void cancelJobs(int contentId) {
    DeleteExpiredDownloadJob.cancelJob(appContext, contentId);
    NotifExpiredDownloadJob.cancelJob(appContext, contentId);
  }

  public void cancelAllNotification(){
    OfflineDownloadNotification.cancelAllNotification(appContext);
  }

  /**
   * Deletes all downloads.
   * Requires loading downloads, run on a bg thread.
   */
  public void deleteAll(OfflineDownloadState deletingState) {
    LOGGER.d("Deleting all downloads.");
    try {
      // Only rows the DAO reports as active are deleted. Each delete() catches its own errors, so
      // the loop continues past a failing row.
      List<DownloadDto> downloads = OfflineDownloadProvider.getDatabase().downloadDao().getAllActive();
      for (DownloadDto download : downloads) {
        delete(download.getContentId(), deletingState);
      }
    } catch (Exception ignore) {
    }
  }

  /**
   * Helper method that starts a service which deletes the actual files on disk.
   */
  private void deleteFiles(final DownloadDto download) {
    LOGGER.d("Deleting downloaded files for " + download.getContentId());
    // The manifest URI string is the download id given to the service, with a null URI becoming
    // "null". The final false starts the service without foreground mode.
    DownloadService.sendRemoveDownload(
            appContext,
            OfflineDownloadService.class,
            String.valueOf(download.getUri()),
            false
    );
  }

  /**
   * Periodically refreshes the download states.
   */
  private class ListenerTimerTask extends TimerTask {
    @Override
    public void run() {
      // Runs on the listener timer thread, not the UI thread.
      doNotifyListenerDownloadsChanged();
    }
  }

  /**
   * Helper to update the downloads from the download task states.
   */
  public void doNotifyListenerDownloadsChanged() {
    // Only refreshes the model from task states; the listener itself is not called here.
    offlineDownloadModel.updateFromTaskStates();
  }

  /**
   * Show metadata wins over movie metadata. Example: show "Foo", season 2, episode 5, "Pilot"
   * gives "Foo S2 E5 - Pilot". Returns null when neither exists, the database is missing or a
   * lookup throws.
   */
  public String getContentName(DownloadDto download) {
    String name = null;
    try {
      OfflineDownloadDatabase database = OfflineDownloadProvider.getDatabase();
      if (database != null) {
        MetadataShow metadataShow = database.metadataShowDao().get(download.getContentId());
        if (metadataShow != null) {
          name = String.format("%s S%s E%s - %s", metadataShow.getShowName(), metadataShow.getSeason(), metadataShow.getEpisode(), metadataShow.getEpisodeName());
        } else {
          MetadataMovie metadataMovie = database.metadataMovieDao().get(download.getContentId());
          if (metadataMovie != null) {
            name = metadataMovie.getTitle();
          }
        }
      }
    } catch (Exception ignore) {
    }
    return name;
  }

  /**
   * Sends an analytics event based on the download and an action.
   */
  private void sendAnalyticsEvent(DownloadDto download, String action) {
    try {
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(appContext);

      // The same label fills both label slots of the event. Example: action "completed" gives
      // "Download completed".
      String label = "Download " + action;
      String startTime = download.getDownloadStartTime();
      String contentID = download.getContentId() + "";
      // Counts every stored row at send time, whatever its state.
      int downloadsNb = OfflineDownloadProvider.getDatabase().downloadDao().getAll().size();
      long duration = download.getDurationSinceDownloadStart();
      OfflineDownloadEvent offlineDownloadEvent = new OfflineDownloadEvent(label, label, startTime, contentID, downloadsNb, duration);

      Intent intent = new Intent("OfflineDownloadEvent");
      intent.putExtra("EventData", offlineDownloadEvent);
      // Sent as a local broadcast with action "OfflineDownloadEvent" and the event under the extra
      // "EventData"; any failure is dropped silently.
      broadcastManager.sendBroadcast(intent);
    } catch (Exception ignore) {
    }
  }


  private boolean isDownloadFileAvailable(DownloadDto curDownload) {
    try {
      // A row counts as already downloaded only with bytes on disk and progress 100. It is then
      // finalized again, which resets expiry, reschedules jobs and re-reports completion, instead
      // of being downloaded anew.
      if ((curDownload.getDownloadedBytes() > 0) && curDownload.getDownloadProgress() == 100) {
        DownloadDao downloadDao = OfflineDownloadProvider.getDatabase().downloadDao();
        updateDB(curDownload, downloadDao);
        return true;
      }
    } catch (Exception ignore) {
    }
    return false;
  }

  private void updateDB(DownloadDto curDownload, DownloadDao downloadDao) {
    // Every caller gets progress forced to 100 here, including the COMPLETED callback, which does
    // not set progress itself.
    curDownload.setState(OfflineDownloadState.DOWNLOADED);
    curDownload.setDownloadProgress(100);
    // Expiry is now plus the configured unwatched time, the same value checkForExpiredDownloads
    // compares against.
    curDownload.setExpiry(System.currentTimeMillis() + OfflineDownloadProvider.getConfig().getTimeToExpiryUnwatchedDownloads());
    downloadDao.insert(curDownload);

    //Schedule Expiry background Job
    DeleteExpiredDownloadJob.scheduleJob(appContext, curDownload.getContentId(), OfflineDownloadProvider.getConfig().getTimeToExpiryUnwatchedDownloads());

    String curDownloadName = getContentName(curDownload);
    if (curDownloadName != null) {
      //Schedule notification background Job to notify user about the expiration of the offline download
      long mAgo = OfflineDownloadProvider.getConfig().getTimeToExpiryUnwatchedDownloads() - OfflineDownloadProvider.getConfig().getTimeToNotifyExpiryOfDownloads();
      NotifExpiredDownloadJob.scheduleJob(appContext, curDownload.getContentId(), curDownloadName, mAgo);
    }
    // Completion is reported to the server after the local update and job scheduling.
    sendOfflineDownloadComplete(curDownload);
  }

  private void checkForDeleteFiles(DownloadDto download) {
    try {
      // On a failed submission, rows with bytes on disk become UNAVAILABLE and keep their files.
      // Rows without bytes go through delete(). A row still without a URI is removed outright;
      // otherwise it is marked DELETING and its files are removed.
      if (download.getDownloadedBytes() > 0) {
        download.setState(OfflineDownloadState.UNAVAILABLE);
        OfflineDownloadProvider.getDatabase().downloadDao().insert(download);
      } else {
        delete(download.getContentId(), OfflineDownloadState.DELETING);
      }
    } catch (Exception ignore) {
    }
  }

  /**
   * Runnable that validates the asset and then downloads the DRM key.
   * It then finalizes the downloadDto in the DB.
   */
  private class SubmitDownloadRunnable implements Runnable {
    private final DownloadDto downloadDto;
    /**
     * Written by the validator callback and read by the worker once doWait returns.
     */
    private boolean errorInProcessing;
    private OfflineDownloadError curError;
    private final OfflineVideo offlineVideo;

    private SubmitDownloadRunnable(DownloadDto downloadDto, OfflineVideo offlineVideo) {
      this.downloadDto = downloadDto;
      this.offlineVideo = offlineVideo;
    }

    @SuppressLint("CheckResult")
    @Override
    public void run() {
      try {
        LOGGER.d("Starting validation checks for " + offlineVideo.getContentId());

        // Validation is asynchronous. Both callbacks end by notifying this controller's monitor,
        // which releases the worker blocked in doWait below.
        OfflineDownloadProvider.getDownloadValidator().doValidation(offlineVideo.getDestinationCode(), offlineVideo.getContentId(), offlineVideo.getContentPackageId(), offlineVideo.getSelectedLang(), offlineVideo.getIsMultiLang(), new OfflineDownloadValidator.Callback() {
          @Override
          public void onValidationSuccess(String manifestUrl) {
            try {
              LOGGER.v("Received manifest URL: " + manifestUrl);
              //Set the URL then insert into db and wake up the thread
              downloadDto.setUri(manifestUrl);
              DownloadDao downloadDao = OfflineDownloadProvider.getDatabase().downloadDao();
              downloadDao.insert(downloadDto);
            } catch (Exception ignore) {
            }
            // Sits outside the try so the worker is released even if the database insert fails.
            ThreadUtil.doNotifyAll(OfflineDownloadController.this);
          }

          @Override
          public void onValidationError(OfflineDownloadError error) {
            errorInProcessing = true;
            curError = error;
            checkForDeleteFiles(downloadDto);
            ThreadUtil.doNotifyAll(OfflineDownloadController.this);
          }
        });
        
        //Wait for completion before moving on to key exchange.
        if (!ThreadUtil.doWait(OfflineDownloadController.this)) {
          LOGGER.v("Interrupted, aborting.");
          return;
        }
        
        // Validation failures already adjusted the row in onValidationError; here the user is only
        // informed.
        if (errorInProcessing) {
          // In case of an error this method should be called
          doSubmitDownloadError(curError, offlineVideo);
          LOGGER.v("Validation error, aborting.");
          return;
        }

        //Download the license.
        byte[] keySetId;
        try {
          keySetId = getWidevineLicense(downloadDto);
          // Only null is a failure. An empty array from an unprotected stream passes through and
          // is stored as the key set id.
          if (keySetId == null) {
            checkForDeleteFiles(downloadDto);
            doSubmitDownloadError(new OfflineDownloadError.LicenseDownload(), offlineVideo);
            return;
          }
        } catch (InterruptedException | IOException e) {
          LOGGER.w("Error downloading license: " + e.getMessage());
          checkForDeleteFiles(downloadDto);
          doSubmitDownloadError(new OfflineDownloadError.LicenseDownload(), offlineVideo);
          return;
        }

        downloadDto.setKeysetId(keySetId);

        //Nothing more to do if the files are already downloaded
        boolean downloadFileAvailable = isDownloadFileAvailable(downloadDto);
        if (downloadFileAvailable) {
          return;
        }

        //Now, ready for download
        downloadDto.setState(OfflineDownloadState.QUEUED);

        // The row is saved as QUEUED before the helper runs, so the download manager's callbacks
        // find a row carrying the URI and key set id.
        OfflineDownloadProvider.getDatabase().downloadDao().insert(downloadDto);
        LOGGER.d("Submitting download for " + offlineVideo.getContentId());

        OfflineDownloadConfig offlineDownloadConfig = OfflineDownloadProvider.getConfig();
        // DownloadHelper.prepare delivers its callback on the preparing thread's Looper, which the
        // UI thread provides; the worker thread has none.
        ApplicationUtil.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              MediaItem mediaItem = MediaItem.fromUri(Uri.parse(downloadDto.getUri()));
              RenderersFactory renderersFactory = new DefaultRenderersFactory(appContext);
              DownloadHelper downloadHelper = DownloadHelper.forMediaItem(appContext, mediaItem, renderersFactory, OfflineDownloadProvider.getDataSourceFactory());

              // The HD flag picks which configured bitrate DownloadHelperCallback targets.
              int desiredBitRate = offlineDownloadConfig.isDownloadingHd() ? offlineDownloadConfig.getHdBitrate() : offlineDownloadConfig.getSdBitrate();
              DownloadHelperCallback downloadHelperCallback = new DownloadHelperCallback(
                      offlineVideo.getContentId(),
                      desiredBitRate,
                      OfflineDownloadProvider.getDatabase().exoPlayerTrackKeyDao(),
                      appContext,
                      keySetId
              );
              downloadHelper.prepare(downloadHelperCallback);

              // Success is reported as soon as preparation starts, before tracks are chosen or the
              // download request exists.
              if (listener != null)
                listener.onSubmitDownloadSuccess(offlineVideo);
            } catch (Exception ignore) {

            }
          }

        });
      } catch (Exception ignore) {
      }
    }
  }

  private void sendOfflineDownloadComplete(final DownloadDto download) {
    // The device id identifies this device's copy in the completion report, matching the id
    // delete() sends.
    String serverToken = OfflineDownloadProvider.getApiAuthManager().getDeviceId();
    UserMgmtOfflineDownload offlineDownload = new UserMgmtOfflineDownload(download.getContentId(), serverToken);
    OfflineDownloadProvider.getUserMgmtApiClient().sendOfflineDownloadComplete(offlineDownload, new AbstractNetworkRequestListener<Void>() {
      @Override
      public void onSuccess(Call<Void> call, Response<Void> response) {
        LOGGER.d("Notify download completed successfully.");
      }

      @Override
      public void onFailure(Call<Void> call, Response<Void> response, Throwable t) {
        LOGGER.w("Failured to notify download complete.");
      }
    });
  }

  /***
   * Checks pending downloads to see if they've hit the disk threshold.
   * If they have, it will pause them and notify the user.
   */
  private class DiskPollingTimerTask extends TimerTask {
    @Override
    public void run() {
      // Runs on the polling timer thread and acts only when some row is DOWNLOADING and the disk
      // threshold is exceeded.
      OfflineDownloadModel model = OfflineDownloadProvider.getModel();
      OfflineDiskMonitor monitor = OfflineDownloadProvider.getDiskMonitor();
      boolean notifyUser = monitor.isThresholdExceeded();
      if (model.hasDownloadInState(OfflineDownloadState.DOWNLOADING) && notifyUser) {
        // The field is copied to a local first because the callback threads can null it
        // concurrently.
        Timer timer = diskPollingTimer;
        if (timer != null) {
          timer.cancel();
        }
        diskPollingTimer = null;
        // Pauses through the same path as the public call, so a download being removed at the head
        // of the list is not paused.
        maybePauseDownloads();
        monitor.showNotification();

        //Release the offline download engine.
        LOGGER.e("offline download kill itself");
        // Releases the whole offline engine held by the provider after the user has been notified.
        OfflineDownloadProvider.releaseAll();
      }
    }
  }

  /**
   * Listener for OfflineDownloads.
   */
  public interface Listener {

    /**
     * Decides between UI callbacks and system notifications when a submission fails.
     */
    @Deprecated
    boolean isListenerAttachedToUi();
    /**
     * Called on the UI thread once DownloadHelper preparation has been started.
     */
    void onSubmitDownloadSuccess(final OfflineVideo offlineVideo);
    /**
     * Called only while isListenerAttachedToUi returns true.
     */
    void onSubmitDownloadError(final OfflineDownloadError error, final OfflineVideo offlineVideo);

    /**
     * Called from the download manager's COMPLETED callback with the row's content id, after the
     * row is marked DOWNLOADED.
     */
    @Deprecated
    void onDownloadComplete(final int id);

  }

}
