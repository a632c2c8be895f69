/*
 * Lists activities in the leanback launcher category on a background thread. It skips entries
 * without activity info, this app's own entries, and apps outside the requested row, then wraps
 * each remaining one in a LaunchItem. Each item then gets the priority and last-open time stored
 * in the launch_items database. Each load opens its own database instance and always closes it,
 * and the set removes duplicate components.
 */
package axis.androidtv.sdk.app.launcher.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;
import androidx.room.Room;

import axis.androidtv.sdk.app.launcher.apps.LaunchItem;
import axis.androidtv.sdk.app.launcher.apps.dao.LaunchItemDao;
import axis.androidtv.sdk.app.launcher.apps.database.LaunchItemDatabase;
import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the TV apps installed on the device (apps or games, as the row asks), with the order and
 * last use the launcher stored for each.
 */
public class ItemLoader extends AsyncTaskLoader<Set<LaunchItem>> {

    public enum RowType {
        APPS,
        GAMES
    }

    /**
     * Null means no filtering, so both apps and games are returned.
     */
    private final RowType rowType;

    public ItemLoader(Context context, @Nullable RowType rowType) {
        super(context);
        this.rowType = rowType;
    }

    @Override
    protected void onStartLoading() {
        // Every start triggers a fresh load, with no cached result delivered.
        forceLoad();
    }

    @Override
    public Set<LaunchItem> loadInBackground() {
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        // Opens the same file LaunchItemsManager writes to; the finally block closes it even if a
        // query throws.
        LaunchItemDatabase database = Room.databaseBuilder(context, LaunchItemDatabase.class, "launch_items").build();
        Set<LaunchItem> items = new HashSet<>();
        try {
            LaunchItemDao dao = database.launchItemDao();
            for (ResolveInfo resolveInfo : activities) {
                if (resolveInfo.activityInfo == null
                        || context.getPackageName().equals(resolveInfo.activityInfo.packageName)
                        || !matchesRow(resolveInfo.activityInfo.applicationInfo)) {
                    continue;
                }
                LaunchItem item = new LaunchItem(context, resolveInfo);
                LaunchItemEntity stored = dao.queryById(item.getComponent());
                // Without a stored row the item keeps priority 0 and a null lastOpen, so it sorts
                // after opened items of the same priority.
                if (stored != null) {
                    item.setOrderPriority(stored.getOrderPriority());
                    item.setLastOpen(stored.getLastOpen());
                }
                // HashSet relies on component equality, so a component resolved twice is kept
                // once.
                items.add(item);
            }
        } finally {
            database.close();
        }
        return items;
    }

    private boolean matchesRow(ApplicationInfo applicationInfo) {
        if (rowType == null) {
            return true;
        }
        // Missing ApplicationInfo counts as not a game. Example: a CATEGORY_GAME app passes for
        // GAMES and is dropped for APPS.
        boolean isGame = applicationInfo != null && applicationInfo.category == ApplicationInfo.CATEGORY_GAME;
        return rowType == RowType.GAMES ? isGame : !isGame;
    }
}
