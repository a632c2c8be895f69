package axis.androidtv.sdk.app.launcher.events;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvInputInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import axis.android.sdk.client.base.BaseLifecycleAwareHelper;
import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.launcher.apps.LaunchItem;
import axis.androidtv.sdk.app.launcher.apps.LaunchItemsManager;

import java.util.Set;

/**
 * Android Tv Launch Item Event Manager
 */

public class LaunchItemEventManager extends BaseLifecycleAwareHelper {

    /**
     * Content URI of the notification count rows, loaded through NotificationLoaderCallbacks.
     */
    private static final Uri NOTIF_COUNT_CONTENT_URI = Uri.parse("content://com.android.tv.notifications.NotificationContentProvider/notifications/count");
    private final Context context;
    /**
     * Set only by the RowType constructor; with the other constructors ItemLoader receives null.
     */
    private ItemLoader.RowType rowType = null;
    private LaunchItemCallBacks launchItemCallBacks;
    private InputItemCallBacks inputItemCallBacks;
    private LaunchItemsManager launchItemsManager;
    /**
     * Sets launchItemsManager asynchronously after bindLaunchItemService. The field is null until
     * the service connects, and null again after a disconnect, so readers must allow for null.
     */
    private final ServiceConnection launchItemsServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds only because the bound service is LaunchItemsManager in this process
            // and hands back its LocalBinder.
            launchItemsManager = ((LaunchItemsManager.LocalBinder) service).getLaunchItemsManager();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            launchItemsManager = null;
        }
    };

    /**
     * Create Events Helper class, takes in the context for the Activity and also needs and input and
     * callback needs to be implemented
     *
     * @param context           non-null Context
     * @param inputItemCallBacks non-null Callback
     */
    public LaunchItemEventManager(Context context, InputItemCallBacks inputItemCallBacks) {
        // Leaves rowType and launchItemCallBacks null, so only the input loader callbacks are
        // usable with this instance.
        this.context = context;
        this.inputItemCallBacks = inputItemCallBacks;
    }

    /**
     * Create Events Helper class, takes in the context for the Activity, rowType which is either
     * APPLICATION or CHANNELS, and finally a callback needs to be implemented
     *
     * @param context               non-null Context
     * @param rowType               non-null RowType
     * @param launchItemCallBacks   non-null Callback
     */
    public LaunchItemEventManager(final Context context, ItemLoader.RowType rowType,
                                  LaunchItemCallBacks launchItemCallBacks) {
        // Leaves inputItemCallBacks null, so only the item loader callbacks are usable with this
        // instance.
        this.context = context;
        this.rowType = rowType;
        this.launchItemCallBacks = launchItemCallBacks;
    }

    /**
     * Create Events Helper class, takes in the context for the Activity
     *
     * @param context           non-null Context
     */
    public LaunchItemEventManager(final Context context) {
        // Leaves every callback null; it suits use of only the service binding and
        // notifyItemLaunched.
        this.context = context;
    }

    /**
     * Creates the callback that will be used to update the item list
     *
     * @return a callback that is called once the item list has been loaded
     */
    public ItemLoaderCallbacks createItemLoaderCallbacks() {
        return new ItemLoaderCallbacks();
    }

    /**
     * Creates the callback that will be used to update the input list
     *
     * @return a callback that is called once the input list has been loaded
     */
    public InputLoaderCallbacks createInputLoaderCallbacks() {
        return new InputLoaderCallbacks();
    }

    /**
     * Callback used to update the item lists once it has been loaded from an asynchronous loader.
     */
    public class ItemLoaderCallbacks implements LoaderManager.LoaderCallbacks<Set<LaunchItem>> {

        private ItemLoaderCallbacks() {
        }

        /**
         * Create a new ItemLoader when needed
         *
         * @param id   the id of the loader needed to be created
         * @param args a {@link Bundle} if args were provided at the creation of the loader or null
         */
        @Override
        public Loader<Set<LaunchItem>> onCreateLoader(int id, Bundle args) {
            // Every loader created here uses the row type captured at construction.
            return new ItemLoader(context, rowType);
        }

        /**
         * Notifies the callback that the items are ready
         */
        @Override
        public void onLoadFinished(Loader<Set<LaunchItem>> loader, Set<LaunchItem> data) {
            // LoaderManager delivers this on the main thread.
            launchItemCallBacks.updateList(data);
        }

        /**
         * no-op
         */
        @Override
        public void onLoaderReset(Loader<Set<LaunchItem>> loader) {
        }
    }

    /**
     * Callback used to update the input lists once it has been loaded from an asynchronous loader.
     */
    public class InputLoaderCallbacks implements LoaderManager.LoaderCallbacks<Set<TvInputInfo>> {

        private InputLoaderCallbacks() {
        }

        /**
         * Create a new InputsLoader when needed
         *
         * @param id   the id of the loader needed to be created
         * @param args a {@link Bundle} if args were provided at the creation of the loader or null
         */
        @Override
        public Loader<Set<TvInputInfo>> onCreateLoader(int id, Bundle args) {
            return new InputsLoader(context);
        }

        /**
         * Notifies the callback that the Inputs are ready
         */
        @Override
        public void onLoadFinished(Loader<Set<TvInputInfo>> loader, Set<TvInputInfo> data) {
            inputItemCallBacks.updateList(data);
        }

        /**
         * no-op
         */
        @Override
        public void onLoaderReset(Loader<Set<TvInputInfo>> loader) {
        }
    }

    /**
     * Loads the notification count. The CursorLoader queries again when that URI changes, and each
     * new cursor is handed to launchItemsManager.
     */
    private class NotificationLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // A null projection, selection and sort order return every column and row the provider
            // gives for the count URI.
            return new CursorLoader(context, NOTIF_COUNT_CONTENT_URI, null, null, null, null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // dumpCursorToString puts every row of the cursor into the log message.
            AxisLogger.instance().d("", "onLoadFinished() called with: loader = [" + loader + "], data = [" + DatabaseUtils.dumpCursorToString(data) + "]");
            if (launchItemsManager != null) {
                launchItemsManager.updateNotificationCountCursor(data);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            AxisLogger.instance().d("", "onLoaderReset() called with: loader = [" + loader + "]");
            // Passing null tells the manager that the previous cursor is about to be closed by the
            // loader and must no longer be read.
            if (launchItemsManager != null) {
                launchItemsManager.updateNotificationCountCursor(null);
            }
        }
    }

    public NotificationLoaderCallbacks createNotificationCallback(){
        return new NotificationLoaderCallbacks();
    }

    /**
     * Interface so a class can implement this and be notified whenever an update occurred
     */
    public interface LaunchItemCallBacks {
        /**
         * called whenever an item was added or updated
         */
        void updateList(Set<LaunchItem> launchItemMap);
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not running. launchItemsManager is only set
     * later, in onServiceConnected.
     */
    public void bindLaunchItemService(){
        Intent intent = new Intent(context, LaunchItemsManager.class);
        context.bindService(intent,
                launchItemsServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Interface so a class can implement this and be notified whenever an update occurred
     */
    public interface InputItemCallBacks {
        /**
         * called whenever an item was added/removed
         */
        void updateList(Set<TvInputInfo> launchItemMap);
    }

    /**
     * called whenever the launchItem was launched
     */
    public void notifyItemLaunched(LaunchItem launchItem) {
        // Launches reported before the service connects, or after unbinding, are dropped.
        if (launchItemsManager != null) {
            launchItemsManager.notifyItemLaunched(launchItem);
        }
    }

    @Override
    protected void unbindStreams() {
        super.unbindStreams();
        // After unbinding, clearing the fields drops the references to the callbacks and the
        // service, so the helper holds nothing past its lifecycle.
        context.unbindService(launchItemsServiceConnection);
        launchItemCallBacks = null;
        inputItemCallBacks = null;
        launchItemsManager = null;
    }
}
