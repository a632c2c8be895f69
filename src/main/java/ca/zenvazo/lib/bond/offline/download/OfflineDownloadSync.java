/*
 * Reconciles local downloads with the user management API. It does nothing when not authenticated,
 * and deletes everything locally when the server answers 404 for this device. Otherwise it reports
 * active local videos, fetches the remote list, and deletes local videos the server lacks. Each
 * API call is asynchronous: after starting it, the calling thread waits on this object through
 * ThreadUtil.doWait until the listener calls ThreadUtil.doNotifyAll on the same object. This turns
 * the three requests into a strict sequence.
 */
package ca.zenvazo.lib.bond.offline.download;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtOfflineDownload;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadState;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;
import ca.zenvazo.lib.bond.offline.validator.ThreadUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Performs synchronization of local downloads with the remote API.
 *
 */
public class OfflineDownloadSync {

    /**
     * Used only to delete local downloads, either one content id or all of them.
     */
    private final OfflineDownloadController downloadManager;
    private final BondProvider bondProvider;
    private final OfflineDownloadModel offlineDownloadModel;
    private final String deviceId;
    private final UserMgmtApiClient apiClient;

    @Deprecated
    public OfflineDownloadSync(
        final OfflineDownloadController downloadManager,
        final BondProvider bondProvider,
        final OfflineDownloadModel offlineDownloadModel
    ) {

        this.downloadManager = downloadManager;
        this.bondProvider = bondProvider;
        this.offlineDownloadModel = offlineDownloadModel;
        // The device id is read once here. If it is null, isDeviceRegistered returns false and
        // doSynchronize deletes all downloads.
        this.deviceId = bondProvider.getApiAuthManager().getDeviceId();
        this.apiClient = new UserMgmtApiClient(bondProvider);
        // Every request from this client uses bearer authorization.
        this.apiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);
    }

    /**
     * Sending local downloads before fetching the remote list means the comparison uses the
     * server's list after this device's report.
     */
    public void doSynchronize() {
        OfflineDownload.LOGGER.d("Starting download synchronization.");

        // If not logged in, do NOT synchronize.
        if (!bondProvider.getApiAuthManager().isAuthenticated()) {
            // Without authentication, local downloads are left untouched.
            return;
        }

        // If the device isn't registered, simply delete all downloads.
        if (!isDeviceRegistered()) {
            OfflineDownload.LOGGER.w("Device is not registered, deleting all downloads.");
            // Every local download is deleted and marked UNAVAILABLE.
            downloadManager.deleteAll(OfflineDownloadState.UNAVAILABLE);
            return;
        }

        // Send all local active downloads.
        final List<OfflineVideo> videos = offlineDownloadModel.getAllActiveVideos();
        // A failed send is only logged. Synchronization continues with the fetch.
        sendLocalDownloads(videos);

        // Get all remote active downloads.
        final List<UserMgmtOfflineDownload> downloads = getRemoteDownloads();
        // Null signals a failed or interrupted fetch. Aborting avoids treating it as an empty
        // remote list, which would delete every local video.
        if (downloads == null) {
            OfflineDownload.LOGGER.w("Getting remote downloads failed, aborting.");
            return;
        }

        // Compare the local videos to the remote downloads and delete the local
        // videos that are missing.
        syncDownloads(videos, downloads);
    }

    private boolean isDeviceRegistered() {
        OfflineDownload.LOGGER.d("Checking if device is registered.");

        if (deviceId == null) {
            OfflineDownload.LOGGER.d("Device id is null.");
            return false;
        }

        // Holder that the anonymous listener can write and the waiting thread reads afterwards.
        // Each callback path sets it before notifying.
        final AtomicBoolean result = new AtomicBoolean(false);

        // Only a 404 response means the device is not registered.
        // Any other failure returns true as to not destroy all downloads.
        this.apiClient.isDeviceRegistered(deviceId, new AbstractNetworkRequestListener<Void>() {
            @Override
            public void onSuccess(final Call<Void> call, final Response<Void> response) {
                OfflineDownload.LOGGER.v("Device is registered.");
                result.set(true);
                // Wakes the thread blocked in doWait below.
                ThreadUtil.doNotifyAll(OfflineDownloadSync.this);
            }

            @Override
            public void onFailure(final Call<Void> call, final Response<Void> response, final Throwable throwable) {
                // Only a plain 404 response without a throwable counts as unregistered. Network
                // errors and other codes keep downloads.
                if (throwable == null && response != null && response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    OfflineDownload.LOGGER.w("Device is not registered.");
                    result.set(false);
                } else {
                    OfflineDownload.LOGGER.w("Failure checking device registration.");
                    result.set(true);
                }
                ThreadUtil.doNotifyAll(OfflineDownloadSync.this);
            }
        });

        // An interrupted wait is treated as registered, so no downloads are removed.
        if (!ThreadUtil.doWait(this)) {
            OfflineDownload.LOGGER.w("Interrupted while checking device registration.");
            return true;
        }

        return result.get();
    }

    private void sendLocalDownloads(final List<OfflineVideo> videos) {

        // One entry per active video, each tagged with this device id. An empty list is still sent
        // when there are none.
        final List<UserMgmtOfflineDownload> downloads = new ArrayList<>(videos.size());
        for (final OfflineVideo video : videos) {
            downloads.add(new UserMgmtOfflineDownload(video.getContentId(), deviceId));
        }

        OfflineDownload.LOGGER.d("Sending " + videos.size() + " downloads.");
        this.apiClient.sendOfflineDownloads(downloads, new AbstractNetworkRequestListener<Void>() {
            @Override
            public void onSuccess(final Call<Void> call, final Response<Void> response) {
                OfflineDownload.LOGGER.v("Sending download completed.");
                ThreadUtil.doNotifyAll(OfflineDownloadSync.this);
            }

            @Override
            public void onFailure(final Call<Void> call, final Response<Void> response, final Throwable throwable) {
                OfflineDownload.LOGGER.w("Failed sending local downloads.");
                ThreadUtil.doNotifyAll(OfflineDownloadSync.this);
            }
        });

        // The wait only keeps the send ordered before the fetch. Its result is just logged.
        if (!ThreadUtil.doWait(this)) {
            OfflineDownload.LOGGER.w("Interrupted while sending downloads.");
        }
    }

    private List<UserMgmtOfflineDownload> getRemoteDownloads() {
        OfflineDownload.LOGGER.d("Getting remote downloads.");

        // Starts true. A non-successful response, a null body or onFailure sets it false.
        final AtomicBoolean success = new AtomicBoolean(true);
        // Filled on the callback's side and read by this thread once the wait returns.
        final List<UserMgmtOfflineDownload> rtn = new ArrayList<>();

        this.apiClient.getOfflineDownloads(new AbstractNetworkRequestListener<List<UserMgmtOfflineDownload>>() {
            @Override
            public void onSuccess(
                final Call<List<UserMgmtOfflineDownload>> call,
                final Response<List<UserMgmtOfflineDownload>> response
            ) {
                final List<UserMgmtOfflineDownload> downloads = response.body();
                // A non-successful response or a null body counts as failure, not as an empty
                // list.
                if (response.isSuccessful() && downloads != null) {
                    OfflineDownload.LOGGER.d("Received " + downloads.size() + " downloads.");
                    rtn.addAll(downloads);
                } else {
                    OfflineDownload.LOGGER.w("Error getting remote downloads.");
                    success.set(false);
                }
                ThreadUtil.doNotifyAll(OfflineDownloadSync.this);
            }

            @Override
            public void onFailure(
                final Call<List<UserMgmtOfflineDownload>> call,
                final Response<List<UserMgmtOfflineDownload>> response,
                final Throwable throwable
            ) {
                OfflineDownload.LOGGER.w("Error getting remote downloads.");
                success.set(false);
                ThreadUtil.doNotifyAll(OfflineDownloadSync.this);
            }
        });

        if (!ThreadUtil.doWait(this)) {
            OfflineDownload.LOGGER.w("Interrupted while getting remote downloads.");
            return null;
        }

        // Return null on failure.
        return !success.get() ? null : rtn;
    }

    /**
     * Computes the local ids minus the remote ids. With local 3, 5, 8 and remote 5, 9, removing 5
     * leaves 3 and 8, removing 9 changes nothing, and 3 and 8 are deleted.
     */
    private void syncDownloads(final List<OfflineVideo> videos, final List<UserMgmtOfflineDownload> downloads) {
        OfflineDownload.LOGGER.d("Synchonizing local downloads.");

        // Make list of content ids.
        final List<Integer> contentIds = new ArrayList<>();
        for (final OfflineVideo video : videos) {
            contentIds.add(video.getContentId());
        }

        // Remove all remote content ids from the list.
        for (final UserMgmtOfflineDownload download : downloads) {
            // Integer.valueOf selects List.remove(Object). An int argument would call remove(int
            // index), removing by position or throwing. Each remote entry removes at most one
            // occurrence.
            contentIds.remove(Integer.valueOf(download.contentId));
        }

        // Now contentIds only has videos which are missing from the remote list.
        final int deleteSize = contentIds.size();
        OfflineDownload.LOGGER.v("Found " + deleteSize + " videos to delete.");

        for (final Integer contentId : contentIds) {
            OfflineDownload.LOGGER.w("Deleting " + contentId);
            // Each missing video is deleted and marked UNAVAILABLE.
            downloadManager.delete(contentId, OfflineDownloadState.UNAVAILABLE);
        }
    }
}
