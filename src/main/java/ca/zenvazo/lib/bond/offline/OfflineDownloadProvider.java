/*
 * Holds the offline download subsystem as process-wide static singletons. `init` builds a Room
 * database, a Media3 `DownloadManager` over a `SimpleCache`, a Widevine license helper, HTTP data
 * sources and the helper objects; the static getters hand them out afterwards. `init` must run
 * before any getter or `getStorageLocation` is used, because those read fields that stay null
 * until then, and `getStorageLocation` dereferences the config. Both databases are redirected
 * through a wrapped context into a storage folder chosen by the config. On startup, entries known
 * only to the Room database are copied into the download manager's table so earlier completed
 * downloads stay visible.
 */
package ca.zenvazo.lib.bond.offline;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.room.Room;

import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.usermgmt.UserMgmtApiClient;

import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.OfflineDownloadDatabase;
import ca.zenvazo.lib.bond.offline.download.OfflineDownloadController;
import ca.zenvazo.lib.bond.offline.download.OfflineDownloadModel;
import ca.zenvazo.lib.bond.offline.image.OfflineImageDownloader;
import ca.zenvazo.lib.bond.offline.monitor.OfflineDiskMonitor;
import ca.zenvazo.lib.bond.offline.validator.OfflineDownloadValidator;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

public class OfflineDownloadProvider {

    public static final String STORAGE_DOWNLOADS = "downloads";
    public static final String STORAGE_IMAGES = "images";
    public static final String STORAGE_CAPTIONS = "captions";
    public static final String STORAGE_DATABASE = "database";
    public static final String STORAGE_ACTIONS = "actions";

    /**
     * Read once when the class loads, so mounting or removing storage later does not change which
     * root `getStorageLocation` picks.
     */
    private static final boolean isExternalAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

    /**
     * Every field below is assigned by `init` and stays null until it runs; the getters return
     * them as they stand, without checking.
     */
    private static OfflineDownloadConfig config;
    private static OfflineDownloadController controller;
    private static OfflineImageDownloader imageDownloader;
    private static OfflineDiskMonitor diskMonitor;
    private static DownloadManager downloadManager;
    private static BondProvider bondProvider;
    private static Cache downloadCache;
    private static HttpDataSource.Factory dataSourceFactory;
    private static OfflineDownloadDatabase database;
    private static OfflineDownloadModel downloadModel;
    private static OfflineManifestCreator offlineManifestCreator;
    private static OfflineDownloadValidator downloadValidator;
    private static ExoDatabaseProvider databaseProvider;
    private static OfflineLicenseHelper offlineLicenseHelper;
    private static BondApiAuthManager apiAuthManager;
    private static UserMgmtApiClient userMgmtApiClient;
    /**
     * Caches the Widevine probe result; null means `isWidevineAvailable` has not probed yet.
     */
    private static Boolean isWidevineEnabled = null;

    public static DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * Probes once by trying to build a Widevine license helper and remembers whether that worked;
     * any exception counts as unavailable. It builds its own config from the context instead of
     * reading the static `config` field, so it can be called before `init`.
     */
    public static boolean isWidevineAvailable(Context context) {
        if (isWidevineEnabled == null) {
            try {
                OfflineLicenseHelper.newWidevineInstance(new OfflineDownloadConfig(context).getWidevineUrl(), new DefaultHttpDataSource.Factory()
                        .setUserAgent(Util.getUserAgent(context, "Offline Download Manager")), new DrmSessionEventListener.EventDispatcher());
                isWidevineEnabled = true;
            } catch (Exception e) {
                isWidevineEnabled = false;
            }
        }

        return isWidevineEnabled;
    }

    public static void init(final Context context, BondProvider bondProvider) throws Exception {
        OfflineDownloadProvider.bondProvider = bondProvider;
        apiAuthManager = bondProvider.getApiAuthManager();

        // Wraps the application context so that the Room database and the Media3 database provider
        // both open their files under the configured storage folder instead of the default
        // database folder.
        Context migrationContext = new ContextWrapper(context.getApplicationContext()) {
            // Returning the wrapper itself keeps the `getDatabasePath` override in effect for any
            // code that asks this context for its application context.
            @Override
            public Context getApplicationContext() {
                // Make sure SQlite doesn't give us an exception.
                return this;
            }

            @Override
            public File getDatabasePath(String name) {
                // Resolved on every lookup, and this reads the static `config`, so `config` must
                // be set by the time a database file is opened.
                File path = getStorageLocation(context, STORAGE_DATABASE);

                // We're moving the database so we have to do this ourselves.
                if (!path.exists()) {
                    // A failed `mkdirs` only logs a warning; the path is still returned.
                    if (!path.mkdirs()) {
                        OfflineDownload.LOGGER.w("Failed to create database directory.");
                    }
                }

                return new File(path, name);
            }
        };

        // Main-thread queries are allowed, and the listed migrations are applied in order when an
        // older schema is opened.
        database = Room.databaseBuilder(migrationContext, OfflineDownloadDatabase.class, "offline_downloads").allowMainThreadQueries().addMigrations(OfflineDownloadDatabase.MIGRATION_1_2, OfflineDownloadDatabase.MIGRATION_2_3, OfflineDownloadDatabase.MIGRATION_3_4, OfflineDownloadDatabase.MIGRATION_4_5, OfflineDownloadDatabase.MIGRATION_5_6, OfflineDownloadDatabase.MIGRATION_6_7, OfflineDownloadDatabase.MIGRATION_7_8).build();
        offlineManifestCreator = new OfflineManifestCreator(bondProvider.getNetworkConfigProvider().getCapiNetworkConfig().getBaseUri().toString());
        downloadModel = new OfflineDownloadModel();
        // Assigned before the first `getStorageLocation` call below, which dereferences `config`.
        config = new OfflineDownloadConfig(context);
        controller = new OfflineDownloadController(context, offlineManifestCreator);
        diskMonitor = new OfflineDiskMonitor(context);

        dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, "Offline Download Manager"));
        // Unlike `isWidevineAvailable`, a failure here propagates out of `init`.
        offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(config.getWidevineUrl(), dataSourceFactory, new DrmSessionEventListener.EventDispatcher());
        imageDownloader = new OfflineImageDownloader(getStorageLocation(context, STORAGE_IMAGES));
        downloadValidator = new OfflineDownloadValidator(context, bondProvider, offlineManifestCreator);

        userMgmtApiClient = new UserMgmtApiClient(bondProvider);
        userMgmtApiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);

        File location = getStorageLocation(context, STORAGE_DOWNLOADS);

        // `NoOpCacheEvictor` never removes content by itself, so downloaded media stays on disk
        // until it is removed explicitly.
        downloadCache = new SimpleCache(location, new NoOpCacheEvictor());
        databaseProvider = new ExoDatabaseProvider(migrationContext);

        // With a single worker thread and at most one parallel download, at most one download runs
        // at a time.
        downloadManager = new DownloadManager(migrationContext, databaseProvider, downloadCache, dataSourceFactory, Executors.newFixedThreadPool(1));
        downloadManager.setMaxParallelDownloads(1);
        // Runs last because it needs both `databaseProvider` and `database` from above.
        maybeMigrateDatabase(context);
    }

    /**
     * Copies legacy entries from the Room download table into Media3's `ExoPlayerDownloads` table,
     * only when that table is empty and Room has entries. For example, 0 Media3 rows and 3 Room
     * rows insert 3 completed rows, while 1 Media3 row and 3 Room rows insert nothing, so the copy
     * does not repeat once rows exist. Any exception is logged and swallowed, so `init` still
     * completes.
     */
    private static void maybeMigrateDatabase(final Context context) {
        int downloadedCount = 0;
        int bellAppCount = 0;

        try {
            SQLiteDatabase db = databaseProvider.getWritableDatabase();
            Cursor countQuery = db.rawQuery("SELECT COUNT(*) as count FROM ExoPlayerDownloads", null);

            countQuery.moveToFirst();
            downloadedCount = countQuery.getInt(countQuery.getColumnIndexOrThrow("count"));

            countQuery.close();
            List<DownloadDto> oldEntries = database.downloadDao().getAll();
            bellAppCount = oldEntries.size();
            
            if (downloadedCount == 0 && bellAppCount > 0) {
                OfflineDownload.LOGGER.d("Doing database migration.");
                // The HD setting picks one of two fixed stream-key lists, and that list is applied
                // to every migrated entry.
                final String streamKeys = new OfflineDownloadConfig(context).isDownloadingHd() ? "0.0.6,0.1.0" : "0.0.3,0.1.0";

                for (DownloadDto dto : oldEntries) {
                    ContentValues values = new ContentValues();

                    // The URI serves as both the download id and its request URI. The content id
                    // is stored as the text of the number in the data bytes; for example, content
                    // id 42 becomes the bytes of "42".
                    values.put("id", dto.getUri());
                    values.put("title", "dash");
                    values.put("uri", dto.getUri());
                    values.put("stream_keys", streamKeys);
                    values.put("data", String.valueOf(dto.getContentId()).getBytes());
                    // Each row is marked fully downloaded with no failure, zero timestamps and
                    // unknown content length, and carries the byte count recorded in Room.
                    values.put("state", Download.STATE_COMPLETED);
                    values.put("start_time_ms", 0);
                    values.put("update_time_ms", 0);
                    values.put("content_length", C.LENGTH_UNSET);
                    values.put("stop_reason", 0);
                    values.put("failure_reason", Download.FAILURE_REASON_NONE);
                    values.put("percent_downloaded", 100d);
                    values.put("bytes_downloaded", dto.getDownloadedBytes());
                    db.insert("ExoPlayerDownloads", null, values);
                }
            }
        } catch (Exception e) {
            OfflineDownload.LOGGER.e("Failed to check migration status: " + e.getMessage());
        }
    }

    /**
     * Picks external app storage only when the config asks for it and storage was mounted at class
     * load, otherwise internal files. The named subfolder is returned without being created.
     */
    public static File getStorageLocation(Context context, String storage) {
        File root =
                config.useExternalStorage() && isExternalAvailable ?
                        context.getExternalFilesDir(null) :
                        context.getFilesDir()
        ;

        return new File(root, storage);
    }

    /**
     * Same root choice as above, without a subfolder.
     */
    public static File getStorageLocation(Context context) {
        return config.useExternalStorage() && isExternalAvailable ?
                context.getExternalFilesDir(null) :
                context.getFilesDir()
        ;
    }

    public static BondProvider getBondProvider() {
        return bondProvider;
    }

    public static HttpDataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public static OfflineDownloadController getController() {
        return controller;
    }

    /**
     * Unlike the other getters, this one throws `IllegalStateException` instead of returning null
     * before `init`.
     */
    public static OfflineDownloadDatabase getDatabase() throws Exception {
        if (database != null) {
            return database;
        }

        throw new IllegalStateException("Database was not initialized");
    }

    public static UserMgmtApiClient getUserMgmtApiClient() {
        return userMgmtApiClient;
    }

    public static OfflineLicenseHelper getLicenseHelper() {
        return offlineLicenseHelper;
    }

    public static BondApiAuthManager getApiAuthManager() {
        return apiAuthManager;
    }

    public static OfflineImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    public static OfflineDownloadValidator getDownloadValidator() {
        return downloadValidator;
    }

    public static OfflineDiskMonitor getDiskMonitor() {
        return diskMonitor;
    }

    public static Cache getDownloadCache() {
        return downloadCache;
    }

    public static OfflineDownloadConfig getConfig() {
        return config;
    }

    public static OfflineDownloadModel getModel() {
        return downloadModel;
    }

    private static void initExoPlayerDependencies(Context context) throws UnsupportedDrmException {
    }

    public static void releaseAll() {
    }
}
