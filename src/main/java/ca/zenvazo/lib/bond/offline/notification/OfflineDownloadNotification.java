/*
 * Builds and posts the system notifications for offline downloads: ongoing progress, per-video
 * errors, and content-expiry alerts grouped under a summary. Every notification starts from
 * getBuilder, which sets the status channel, color and icon. Error and expiry builders first
 * ensure the error channel exists through maybeCreateChannel. The private Model turns either a
 * media3 Download plus database metadata, or an OfflineVideo plus an error, into the text, image
 * and progress the builders display.
 */
package ca.zenvazo.lib.bond.offline.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.offline.Download;

import bond.core.PendingIntentExtKt;
import bond.offline.R;

import ca.zenvazo.lib.bond.offline.OfflineDownloadError;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataMovie;
import ca.zenvazo.lib.bond.offline.db.MetadataShow;
import ca.zenvazo.lib.bond.offline.db.OfflineDownloadDatabase;
import ca.zenvazo.lib.bond.offline.model.OfflineMovie;
import ca.zenvazo.lib.bond.offline.model.OfflineShow;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OfflineDownloadNotification {

    /**
     * DOWNLOAD_PROBLEM_ID is the id that OfflineDiskMonitor and NotificationActionReceiver use to
     * post and cancel the low-disk notification.
     */
    public static final int DOWNLOAD_SUMMARY_NOTIFICATION_ID = 1045;
    public static final int DOWNLOAD_STATUS_ID = 1;
    public static final int DOWNLOAD_PROBLEM_ID = 2;
    public static final String CHANNEL_ID_STATUS = "offline_download";
    public static final String CHANNEL_ID_ERROR= "offline_download_error";

    /**
     * Expiry notifications and their summary share this group key, so the system can bundle them
     * under the summary.
     */
    public static final String GROUP_KEY_EXPIRE_NOTIFICATION = "bond.offline.EXPIRE_NOTIFICATION";

    public static NotificationManager getManager(final Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /**
     * Both overloads bind to CHANNEL_ID_STATUS and set the same color and small icon; this one
     * uses the fixed "downloading" title string.
     */
    public static NotificationCompat.Builder getBuilder(final Context context) {
        return new NotificationCompat.Builder(context, CHANNEL_ID_STATUS)
                .setContentTitle(context.getResources().getString(R.string.bond_offline_downloading_notification_title))
                .setColor(ContextCompat.getColor(context, R.color.bond_offline_notification_color))
                .setSmallIcon(R.drawable.bond_ic_stat_notification_icon);
    }

    public static NotificationCompat.Builder getBuilder(final Context context, final String title) {
        return new NotificationCompat.Builder(context, CHANNEL_ID_STATUS)
                .setContentTitle(title)
                .setColor(ContextCompat.getColor(context, R.color.bond_offline_notification_color))
                .setSmallIcon(R.drawable.bond_ic_stat_notification_icon);
    }

    /**
     * Ignores the context and returns the configured expiry notification id, so every call gives
     * the same value.
     */
    public static int getNextNotificationId(final Context context) {
        return OfflineDownloadProvider.getConfig().getExpireNotificationId();
    }

    public static void maybeCreateChannel(
            final Context context,
            final String channelId) {
        final NotificationManager notificationManager = getManager(context);
        // The channel is created only when absent, so repeated calls are cheap and never reset
        // settings the user changed. Every channel gets the same name and default importance.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(
                    channelId,
                    context.getString(R.string.bond_offline_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
            );
        }
    }

    public static Notification getTaskStateNotification(final Context context, final List<Download> downloads) {
        if (downloads != null && !downloads.isEmpty()) {
            // Only the first download in the list drives the notification; any others are not
            // shown.
            final Download download = downloads.get(0);
            final Model model = new Model(download);
            final Bitmap largeIcon = (model.imageUri == null) ? null : getRescaledBitmap(context, model.imageUri);
            return OfflineDownloadNotification.getBuilder(context)
                    .setProgress(100, model.downloadPercentage, model.isRemove)
                    .setContentText(model.displayText)
                    .setOngoing(true)
                    .setLargeIcon(largeIcon)
                    .setShowWhen(false)
                    .setSubText(getConnectionType(context, model))
                    .build();
        }
        // A null or empty list still yields a notification, with an empty title and no progress.
        return OfflineDownloadNotification.getBuilder(context, "").build();
    }

    private static String getConnectionType(final Context context, final Model model) {
        // Returning null while removing leaves the sub text empty, since no network is in use.
        if (model.isRemove) return null;
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (netInfo != null && netInfo.isConnected()) {
            final String typeName = netInfo.getTypeName().toLowerCase();
            // Subtracting 32 turns an ASCII lowercase letter into uppercase: a type name of "WIFI"
            // becomes "wifi", then "Wifi", giving "Downloading over Wifi".
            final char c = (char) (typeName.charAt(0) - 32);
            return "Downloading over " + c + typeName.substring(1);
        } else {
            return "No network connection available";
        }
    }

    private static Bitmap getRescaledBitmap(final Context context, final String fileName) {
        final int height = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        final int width = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        final BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        // The first decode only reads the image size without allocating pixels, so the sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeFile(fileName, options);
        if (options.outWidth > width || options.outHeight > height) {
            // The smaller of the two ratios keeps both sides at least as large as the icon. A
            // 1920x1080 image with a 256x256 icon gives min(7, 4) = 4, which decodes to 480x270. A
            // 300x100 image gives min(1, 0) = 0, which BitmapFactory treats as 1, meaning no
            // scaling.
            scaleOptions.inSampleSize = Math.min(options.outWidth / width, options.outHeight / height);
        }
        return BitmapFactoryInstrumentation.decodeFile(fileName, scaleOptions);
    }

    public static Notification getErrorNotification(final Context context, final OfflineVideo offlineVideo, final OfflineDownloadError offlineDownloadError) {
        maybeCreateChannel(context, CHANNEL_ID_ERROR);

        // The content text and the expanded big text both show the error message, while the sub
        // text carries the show or movie title.
        final Model model = new Model(offlineVideo, offlineDownloadError);
        return OfflineDownloadNotification.getBuilder(context)
                .setContentText(context.getString(model.errorMessageResId))
                .setSubText(model.displayText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(model.errorMessageResId)))
                .build();
    }

    public static Notification getSummaryNotification(Context context, String errorMessage, long expire) {
        maybeCreateChannel(context, CHANNEL_ID_ERROR);
        // The title's expiry text comes from the configured notify time. As the group summary,
        // this notification stands for every expiry notification posted with the same group key.
        return OfflineDownloadNotification.getBuilder(context)
                .setContentTitle(getFormattedExpiry(context, OfflineDownloadProvider.getConfig().getTimeToNotifyExpiryOfDownloads()))
                .setContentText(errorMessage)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setGroup(GROUP_KEY_EXPIRE_NOTIFICATION)
                .build();
    }

    public static Notification getContentExpireNotification(Context context, String errorMessage, long expiry) {
        maybeCreateChannel(context, CHANNEL_ID_ERROR);
        // Tapping opens the app through its launcher intent. The notification auto-cancels on tap
        // and joins the expiry group under the summary.
        final Intent pendingIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final PendingIntent contentIntent = PendingIntentExtKt.getActivityImmutable(
                context,
                0,
                pendingIntent,
                0
        );
        return OfflineDownloadNotification.getBuilder(context)
                .setContentTitle(getFormattedExpiry(context, OfflineDownloadProvider.getConfig().getTimeToNotifyExpiryOfDownloads()))
                .setContentText(errorMessage)
                .setAutoCancel(true)
                .setGroup(GROUP_KEY_EXPIRE_NOTIFICATION)
                .setContentIntent(contentIntent)
                .build();
    }

    public static Notification getErrorNotification(final Context context, final OfflineVideo offlineVideo, final OfflineDownloadError offlineDownloadError, final String url) {
        maybeCreateChannel(context, CHANNEL_ID_ERROR);

        final Model model = new Model(offlineVideo, offlineDownloadError);
        // Same content as the overload above, but tapping opens the given URL in an ACTION_VIEW
        // activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        final PendingIntent pendingIntent = PendingIntentExtKt.getActivityImmutable(context, 0, intent, 0);

        return OfflineDownloadNotification.getBuilder(context)
                .setContentText(context.getString(model.errorMessageResId))
                .setSubText(model.displayText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(model.errorMessageResId)))
                .setContentIntent(pendingIntent)
                .build();
    }

    public static void cancelAllNotification(Context context) {
        // Cancels every notification this app has posted, including the disk and expiry ones, not
        // only download progress.
        getManager(context).cancelAll();
    }

    /**
     * Holds display values derived from one of two sources. The Download constructor fills the
     * progress fields and leaves errorMessageResId at 0; the error constructor fills only
     * displayText and errorMessageResId.
     */
    private static class Model {
        private String imageUri = null;
        private int downloadPercentage = 0;
        private String displayText;
        private int errorMessageResId;
        private boolean isRemove = false;

        private Model(final Download download) {
            try {
                final OfflineDownloadDatabase db = OfflineDownloadProvider.getDatabase();
                // Downloads are matched to their database row by request URI, so the URI string
                // has to equal the key the row was stored under.
                final DownloadDto downloadDto = db.downloadDao().get(download.request.uri.toString());
                String text = null;
                if (downloadDto != null) {
                    imageUri = downloadDto.getImageUri();
                    // Show metadata is checked before movie metadata; a show gets "Show -
                    // Episode", a movie gets just its title, and missing metadata leaves the text
                    // null.
                    final MetadataShow metadataShow = db.metadataShowDao().get(downloadDto.getContentId());
                    if (metadataShow != null) {
                        text = String.format("%s - %s", metadataShow.getShowName(), metadataShow.getEpisodeName());
                    } else {
                        final MetadataMovie metadataMovie = db.metadataMovieDao().get(downloadDto.getContentId());
                        text = metadataMovie != null ? metadataMovie.getTitle() : null;
                    }
                }
                // The percentage is truncated, not rounded: 57.9 becomes 57.
                downloadPercentage = (int) download.getPercentDownloaded();
                isRemove = download.state == Download.STATE_REMOVING;
                // A removal gets "Deleting <title>", or just "Deleting" when no title was found.
                displayText = isRemove ? (text != null ? "Deleting " + text : "Deleting") : text;
                errorMessageResId = 0;
            } catch (Exception ignored) {}
        }

        private Model(final OfflineVideo offlineVideo, final OfflineDownloadError offlineDownloadError) {
            // Any video that is not an OfflineShow must be an OfflineMovie, or this cast throws.
            displayText = (offlineVideo instanceof OfflineShow) ?
                    String.format("%s - %s", ((OfflineShow) offlineVideo).getShowName(), ((OfflineShow) offlineVideo).getEpisodeName()) :
                    ((OfflineMovie) offlineVideo).getTitle();
            errorMessageResId = offlineDownloadError.getMessage();
        }

        @Override
        public String toString() {
            // errorMessageResId is left out of the string form.
            return "Model{" +
                    "imageUri='" + imageUri + '\'' +
                    ", downloadPercentage=" + downloadPercentage +
                    ", displayText='" + displayText + '\'' +
                    ", isRemove=" + isRemove +
                    '}';
        }
    }

    /**
     * Picks a unit from the remaining millis. Over 24h it shows an absolute date, from 2h whole
     * hours rounded down (150 min → "2"), otherwise minutes. Exactly 24h falls into the hours
     * branch and shows "24".
     */
    private static String getFormattedExpiry(Context context, long remaining) {
        if (remaining > TimeUnit.HOURS.toMillis(24)) {
            // The date shown is now plus the remaining time, formatted with a fixed root locale
            // rather than the device locale.
            return context.getString(
                    R.string.bond_offline_expire_notification_content_text_days,
                    new SimpleDateFormat("MMM. dd, yyyy", Locale.ROOT).format(System.currentTimeMillis() + remaining)
            );
        } else if(remaining >= TimeUnit.HOURS.toMillis(2)) {
            // toHours truncates, so 23 h 59 min shows as "23".
            return context.getString(
                    R.string.bond_offline_expire_notification_content_text_hrs,
                    Long.toString(TimeUnit.MILLISECONDS.toHours(remaining))
            );
        } else {
            // toMinutes truncates as well: 90 seconds shows "1", and anything under a minute shows
            // "0".
            return context.getString(
                    R.string.bond_offline_expire_notification_content_text_min,
                    Long.toString(TimeUnit.MILLISECONDS.toMinutes(remaining))
            );

        }
    }
}
