/*
 * Wraps static OfflineDownload calls to register a download-complete analytics hook, pause,
 * synchronise, clear notifications and reconcile stored downloads with the signed-in account. No
 * state lives here. AuthManager holds the last logged-in user, and syncOfflineDownloadsOnLogin
 * compares it with the current account id to choose between wiping downloads and resuming them.
 */
package awl.application.offlinedownload;

import android.content.Context;

import awl.application.AwlApplication;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.SimpleOfflineDownloadListener;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.session.AuthManager;

public class OfflineDownloadHelper {

    public static final String TAG = "OfflineDownloadHelper";

    public static void addDownloadCompleteListener() {
        OfflineDownload.addListener(new SimpleOfflineDownloadListener() {
            @Override
            public void onDownloadComplete(int videoId) {
                // Each completion passed to this listener pushes one DOWNLOAD_COMPLETE event, with
                // the numeric video id turned into its decimal string as the media id; for
                // example, 42 becomes "42".
                new AnalyticsHelper.Builder(Tag.AnalyticsValues.DOWNLOAD_COMPLETE)
                        .addMediaID(String.valueOf(videoId))
                        .addDownloadCompleted()
                        .build().pushEvent();
            }
        });
    }

    public static void pauseDownloads() {
        AwlApplication.LOGGER.d("pauseDownloads");
        OfflineDownload.pause();
    }

    public static void syncOfflineDownloads() {
        AwlApplication.LOGGER.d(TAG + "syncOfflineDownloads");
        OfflineDownload.doDeviceSynchronization();
    }

    public static void syncOfflineDownloadsOnLogin(Context context, AuthManager authManager) {
        AwlApplication.LOGGER.d("OfflineDownloadHelper: syncOfflineDownloadsOnLogin");
        String lastLoggedIn = authManager.getLastLoggedInUser();
        // With no stored user, the current id is only recorded, and downloads are neither deleted
        // nor resumed.
        if(lastLoggedIn != null){
            // The comparison ignores case, so "Abc" against "abc" resumes. A null current id never
            // matches and takes the delete path.
            if(!lastLoggedIn.equalsIgnoreCase(authManager.getAccountId())){
                OfflineDownload.LOGGER.d("User switch, deleting downloads, last=" + lastLoggedIn +
                        ", current=" + authManager.getAccountId());
                OfflineDownload.deleteAllLocalAndRemote();
                // Recorded after the delete, so a later login with the same account resumes
                // instead of deleting again.
                authManager.setLastLoggedInUser(authManager.getAccountId());
            } else {
                OfflineDownload.resume();
            }
        }
        else {
            OfflineDownload.LOGGER.d("Setting last logged in user " + authManager.getAccountId());
            authManager.setLastLoggedInUser(authManager.getAccountId());
        }
    }
    public static void clearAllNotification(Context context) {
        OfflineDownload.clearAllNotificationAndJobs(context);
    }

}
