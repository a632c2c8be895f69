/*
 * Bound service for the launcher rows that owns a Room database of launch items and a cached
 * notification count. Clients bind and reach the service through LocalBinder. notifyItemLaunched
 * stamps the item's lastOpen in memory right away and writes its row on a single background
 * thread. The database exists only between onCreate and onDestroy, so the calls are valid only
 * while the service is created. The notification count is whatever the last cursor handed in
 * reported.
 */
package axis.androidtv.sdk.app.launcher.apps;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.room.Room;

import axis.androidtv.sdk.app.launcher.apps.database.LaunchItemDatabase;
import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bound service of the launcher rows: records when an app was opened, so the apps sort by use,
 * and keeps the count of unread notifications.
 */
public class LaunchItemsManager extends Service {
    /**
     * ItemLoader opens the same file name as a literal, so both classes share one database.
     */
    static final String DATABASE_NAME = "launch_items";

    private final IBinder binder = new LocalBinder();
    /**
     * A single thread keeps inserts in call order and off the caller's thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private LaunchItemDatabase database;
    private int notificationCount;

    /**
     * Same-process binding only: the binder hands out the service object itself.
     */
    public class LocalBinder extends Binder {
        public LaunchItemsManager getLaunchItemsManager() {
            return LaunchItemsManager.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        database = Room.databaseBuilder(this, LaunchItemDatabase.class, DATABASE_NAME).build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        database.close();
        super.onDestroy();
    }

    public void notifyItemLaunched(LaunchItem launchItem) {
        long now = System.currentTimeMillis();
        // The in-memory update comes first, so re-sorting sees the new time before the write
        // finishes.
        launchItem.setLastOpen(now);
        LaunchItemEntity entity = new LaunchItemEntity(launchItem.getComponent(), launchItem.getOrderPriority(), now);
        // The DAO's REPLACE strategy overwrites the existing row for this component.
        executor.execute(() -> database.launchItemDao().insert(entity));
    }

    public void updateNotificationCountCursor(@Nullable Cursor cursor) {
        // Reads column 0 of the first row. A null or empty cursor gives 0, and the cursor stays
        // open for the caller to manage.
        notificationCount = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
    }

    public int getNotificationCount() {
        return notificationCount;
    }
}
