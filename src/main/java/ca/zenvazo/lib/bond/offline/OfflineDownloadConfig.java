package ca.zenvazo.lib.bond.offline;

import android.content.Context;

import zenvazo.persistence.Preferences;

import java.util.concurrent.TimeUnit;

public class OfflineDownloadConfig
{
    /**
     * Expiry notification IDs start at this value and increase by one per call to
     * getExpireNotificationId.
     */
    private static final int DOWNLOAD_EXPIRY_ID = 3; 

    private static final String USE_EXTERNAL_STORAGE = "use_external_storage";
    private static final String LISTENER_FREQUENCY = "listener_frequency";
    private static final String WIDEVINE_URL = "widevine_url";
    private static final String IS_DOWNLOAD_ON_WIFI_ONLY = "is_download_on_wifi_only";
    private static final String IS_DOWNLOADING_HD = "is_downloading_hd";
    private static final String KEEP_DOWNLOADED_FILES = "keep_downloaded_files";
    private static final String SD_BITRATE = "sd_bitrate";
    private static final String HD_BITRATE = "hd_bitrate";
    private static final String CONTENT_EXPIRY_NOT_WATCHED = "content_expiry_not_watched";
    private static final String CONTENT_EXPIRY_AFTER_WATCHED = "content_expiry_after_watched";

    private static final String CONTENT_NOTIFICATION_EXPIRY = "content_notification_expiry";
    private static final String DISK_USAGE_THRESHOLD = "disk_usage_threshold";
    private static final String DISK_USAGE_POLLING = "disk_usage_polling";
    private static final String MANIFEST_TEMPLATE = "manifest_template";

    private final Preferences preferences;
    private String magicLinkURL;

    public OfflineDownloadConfig(final Context context)
    {
        // All settings in this class live in the "odconfig" preferences file.
        preferences = new Preferences(context, "odconfig");
    }

    /**
     * Indicates if the download should take place on internal or external storage.
     */
    public boolean useExternalStorage()
    {
        return preferences.getSharedPreferences().getBoolean(USE_EXTERNAL_STORAGE, true);
    }

    /**
     * @see #useExternalStorage()
     */
    public void setUseExternalStorage(final boolean value)
    {
        preferences.putBoolean(USE_EXTERNAL_STORAGE, value);
    }

    /**
     * The amount of time, in milliseconds, between calls to the download listeners.
     */
    public long getListenerFrequency()
    {
        // Default is 3000 ms between listener calls.
        return preferences.getSharedPreferences().getLong(LISTENER_FREQUENCY, 3000);
    }

    /**
     * @see #getListenerFrequency()
     */
    public void setListenerFrequency(final long ms)
    {
        preferences.putLong(LISTENER_FREQUENCY, ms);
    }

    /**
     * Get the URL for the Widevine license server. Shouldn't need to care about this value.
     */
    public String getWidevineUrl()
    {
        // The default applies until setWidevineUrl stores a value.
        return preferences.getSharedPreferences().getString(WIDEVINE_URL, "https://license.example/widevine");
    }

    /**
     * @see #getWidevineUrl()
     */
    public void setWidevineUrl(final String value)
    {
        preferences.putString(WIDEVINE_URL, value);
    }

    public boolean isDownloadOnWifiOnly()
    {
        // Defaults to true, so downloads wait for an unmetered network until this is changed.
        return preferences.getSharedPreferences().getBoolean(IS_DOWNLOAD_ON_WIFI_ONLY, true);
    }

    public void setDownloadOnWifiOnly(final boolean value)
    {
        preferences.putBoolean(IS_DOWNLOAD_ON_WIFI_ONLY, value);
    }

    public boolean isDownloadingHd()
    {
        return preferences.getSharedPreferences().getBoolean(IS_DOWNLOADING_HD, false);
    }

    public void setIsDownloadingHd(final boolean value)
    {
        preferences.putBoolean(IS_DOWNLOADING_HD, value);
    }

    public boolean isKeepDownloadedFiles()
    {
        return preferences.getSharedPreferences().getBoolean(KEEP_DOWNLOADED_FILES, true);
    }

    public void setIsKeepDownloadedFiles(final boolean value)
    {
        preferences.putBoolean(KEEP_DOWNLOADED_FILES, value);
    }

    public int getSdBitrate()
    {
        return preferences.getSharedPreferences().getInt(SD_BITRATE, 1000000); // 1 Mbps default
    }

    public void setSdBitrate(final int value)
    {
        preferences.putInt(SD_BITRATE, value);
    }

    public int getHdBitrate()
    {
        return preferences.getSharedPreferences().getInt(HD_BITRATE, 1900000); // 1.9 Mbps default
    }

    public void setHdBitrate(final int value)
    {
        preferences.putInt(HD_BITRATE, value);
    }

    /**
     @return The value for the time to live in ms downloaded content that it was never marked as watched.
     * Default is 30 days.
     */
    public long getTimeToExpiryUnwatchedDownloads()
    {
        return preferences.getSharedPreferences().getLong(CONTENT_EXPIRY_NOT_WATCHED, TimeUnit.DAYS.toMillis(30));
    }

    /**
     * @see #getTimeToExpiryUnwatchedDownloads()
     */
    public void setTimeToExpiryUnwatchedDownloads(final long millisFor30Days)
    {
        // Zero or negative removes the stored value, so the getter falls back to 30 days.
        if (millisFor30Days <= 0)
        {
            delete(CONTENT_EXPIRY_NOT_WATCHED);
        }
        else
        {
            preferences.putLong(CONTENT_EXPIRY_NOT_WATCHED, millisFor30Days);
        }
    }

    /**
     * Get the millisecond value for the time to live after the current content has been watched. Defaults to 48 hours.
     */
    public long getTimeToExpiryWatchedDownloads()
    {
        return preferences.getSharedPreferences().getLong(CONTENT_EXPIRY_AFTER_WATCHED, TimeUnit.HOURS.toMillis(48));
    }

    /**
     * @see #getTimeToExpiryWatchedDownloads()
     */
    public void setTimeToExpiryWatchedDownloads(final long ms)
    {
        // Zero or negative removes the stored value, restoring the 48-hour default.
        if (ms <= 0)
        {
            delete(CONTENT_EXPIRY_AFTER_WATCHED);
        }
        else
        {
            preferences.putLong(CONTENT_EXPIRY_AFTER_WATCHED, ms);
        }
    }

    /**
     * Get the millisecond value for time to live of a notification alerting the user that one of their videos is about
     * to expire. Defaults to 24 hours.
     */
    public long getTimeToNotifyExpiryOfDownloads()
    {
        return preferences.getSharedPreferences().getLong(CONTENT_NOTIFICATION_EXPIRY, TimeUnit.HOURS.toMillis(24));
    }

    /**
     * @see #getTimeToNotifyExpiryOfDownloads()
     */
    public void setTimeToNotifyExpiryOfDownloads(long ms)
    {
        // Can have a time to notify expiry of 0
        if (ms >= 0)
        {
            // A negative value is ignored and the previous setting is kept.
            preferences.putLong(CONTENT_NOTIFICATION_EXPIRY, ms);
        }
    }

    /**
     * Get disk usage threshold in bytes. Defaults to 1GB.
     */
    public long getDiskUsageThreshold()
    {
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes. This fits in an int and is widened to long.
        return preferences.getSharedPreferences().getLong(DISK_USAGE_THRESHOLD, 1024 * 1024 * 1024);
    }

    /**
     * @see #getDiskUsageThreshold()
     */
    public void setDiskUsageThreshold(long max)
    {
        // Zero or negative restores the 1 GB default.
        if (max <= 0)
        {
            delete(DISK_USAGE_THRESHOLD);
        }
        else
        {
            preferences.putLong(DISK_USAGE_THRESHOLD, max);
        }
    }

    /**
     * Get frequency of disk usage polling.
     * Defaults to every 5 seconds
     */
    public long getDiskUsagePolling()
    {
        return preferences.getSharedPreferences().getLong(DISK_USAGE_POLLING, 5 * 1000);
    }

    /**
     * @see #getDiskUsagePolling()
     */
    public void setDiskUsagePolling(long max)
    {
        // Stored without validation, unlike the other duration setters.
        preferences.putLong(DISK_USAGE_POLLING, max);
    }

    private void delete(final String key)
    {
        // apply() writes to disk asynchronously. The in-memory preferences reflect the removal
        // immediately.
        preferences.getSharedPreferences().edit().remove(key).apply();
    }

    public int getExpireNotificationId()
    {
        // Returns the stored counter and stores counter + 1, so successive calls give 3, 4, 5, and
        // so on.
        int newID = preferences.getSharedPreferences().getInt("expire_notification_id", DOWNLOAD_EXPIRY_ID);
        preferences.getSharedPreferences().edit().putInt("expire_notification_id", newID + 1).apply();
        return newID;
    }

    public String getMagicLink()
    {
        // Held only in memory on this instance. It is not persisted to preferences.
        return magicLinkURL;
    }

    public void setMagicLink(String baseURL)
    {
        magicLinkURL = baseURL;
    }
}
