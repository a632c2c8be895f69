/*
 * Drives the watchlist toggle button: it decides whether a click adds or removes the item, sends
 * that request through the model and reflects the outcome in MediaManager, the view and the
 * activity. bind must run before the other methods, because it sets the view and model they use. A
 * click goes through callAddToList, which stores the item, logs an analytics event and calls the
 * model. On success, the cached watchlist is updated and refetched, the button flips to the
 * opposite operation and a toast appears. On failure, an error dialog appears. Every callback
 * returns early once the activity has been collected.
 */
package awl.application.addtowatchlist;

import android.view.View;

import awl.application.AbstractWindowActivity;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.media.MediaManager;
import awl.application.mvp.AddToWatchlistMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.callback.watchlist.AddToWatchlistCallback;
import bond.precious.callback.watchlist.DeleteFromWatchlistCallback;
import bond.reco.model.Watchlist;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.util.ConnectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddToWatchlistPresenter implements AddToWatchlistMvpContract.Presenter {
    private final MediaManager mediaManager;
    private AddToWatchlistMvpContract.Model model;
    private AddToWatchlistMvpContract.View view;
    /**
     * Held weakly so pending network callbacks do not keep the activity alive; each user re-checks
     * get() for null.
     */
    private final WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    /**
     * Last item passed to callAddToList; the callbacks and logAnalytics read this field, so a
     * second click before the first response arrives makes the earlier callback act on the newer
     * item.
     */
    private Watchlist watchlist;
    private String mediaTitle;

    AddToWatchlistPresenter(AbstractWindowActivity windowActivity) {
        this.windowActivityWeakRef = new WeakReference<>(windowActivity);
        // The cast requires the activity to be a MainActivity; any other AbstractWindowActivity
        // throws ClassCastException here.
        mediaManager = ((MainActivity) windowActivity).getMediaManager();
    }

    @Override
    public void bind(AddToWatchlistMvpContract.View addToWatchlistView, AddToWatchlistMvpContract.Model addToWatchlistModel) {
        this.model = addToWatchlistModel;
        this.view = addToWatchlistView;
        // Stays hidden until MediaManager holds a loaded watchlist; setMediaId repeats this check
        // later.
        view.setVisibility(mediaManager.getWatchlist() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void callAddToList(Watchlist watchlist, boolean isAddOperation) {
        // Stored before branching because logAnalytics and the response callbacks read the field,
        // not the argument.
        this.watchlist = watchlist;
        if (isAddOperation) {
            addItem();
        } else {
            deleteItem();
        }
    }

    private void addItem() {
        logAnalytics(Tag.AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST);

        model.addToList(watchlist, new AddToWatchlistCallback() {
            @Override
            public void onRequestSuccess(String message) {

                if (windowActivityWeakRef == null) {
                    return;
                }

                AbstractWindowActivity windowActivity = windowActivityWeakRef.get();

                if (windowActivity == null) {
                    return;
                }
                // Updates the local cache first, then refetches, so the list is correct right away
                // and later synced with the server.
                mediaManager.updateWatchlist(watchlist, true);
                mediaManager.fetchWatchListItems();

                // Now that the item is in the list, the next click should remove it, so the button
                // switches to its remove state.
                view.setWatchlistOperation(false);
                windowActivity.showToast(R.string.watchlist_added, R.drawable.ic_circle_check);

            }

            @Override
            public void onRequestError(int errorCode, String errorMsg, Throwable throwable) {

                if (windowActivityWeakRef == null) {
                    return;
                }

                AbstractWindowActivity windowActivity = windowActivityWeakRef.get();

                if (windowActivity == null) {
                    return;
                }

                // Picks the dialog text: with no internet, the retry title and message; otherwise
                // the generic error. Both use the retry button text and a dismiss action.
                boolean isNetworkNotConnected = !ConnectionUtils.isInternetAvailable(windowActivity);
                AlertDialogMessage alertDialogMessage = new AlertDialogMessage(windowActivity,
                        isNetworkNotConnected ? R.string.retry_dialog_title : R.string.error,
                        isNetworkNotConnected ? R.string.retry_dialog_message : R.string.generic_error_msg,
                        R.string.retry_dialog_button_text, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));

                windowActivity.showErrorDialog(alertDialogMessage);
            }
        });
    }

    private void deleteItem() {
        logAnalytics(Tag.AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST);

        // The model's delete takes a list, so the single item is wrapped in a one-element list.
        List<Watchlist> arrayList = new ArrayList<>();
        arrayList.add(watchlist);

        model.deleteFromList(arrayList, new DeleteFromWatchlistCallback() {
            @Override
            public void onRequestSuccess(String response) {
                if (windowActivityWeakRef == null) {
                    return;
                }

                AbstractWindowActivity windowActivity = windowActivityWeakRef.get();

                if (windowActivity == null) {
                    return;
                }
                mediaManager.updateWatchlist(watchlist, false);
                mediaManager.fetchWatchListItems();

                // After removal, the button returns to its add state.
                view.setWatchlistOperation(true);
                windowActivity.showToast(R.string.watchlist_removed, R.drawable.ic_circle_x);
            }

            @Override
            public void onRequestError(int errorCode, String errorMsg, Throwable throwable) {
                if (windowActivityWeakRef == null) {
                    return;
                }

                AbstractWindowActivity windowActivity = windowActivityWeakRef.get();

                if (windowActivity == null) {
                    return;
                }

                boolean isNetworkNotConnected = !ConnectionUtils.isInternetAvailable(windowActivity);
                AlertDialogMessage alertDialogMessage = new AlertDialogMessage(windowActivity,
                        isNetworkNotConnected ? R.string.retry_dialog_title : R.string.error,
                        isNetworkNotConnected ? R.string.retry_dialog_message : R.string.generic_error_msg,
                        R.string.retry_dialog_button_text, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));

                windowActivity.showErrorDialog(alertDialogMessage);
            }
        });
    }

    @Override
    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    @Override
    public void setMediaId(Watchlist mediaContentId) {
        boolean isAddOperation;
        if (mediaManager.getWatchlist() != null) {
            // MediaManager decides from its cached watchlist whether the item is absent, which
            // means the button should offer add.
            isAddOperation = mediaManager.isAddOperation(mediaContentId);
            view.setWatchlistOperation(isAddOperation);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without logging when the activity is gone; it also reads the watchlist field, so
     * callAddToList must set it first.
     */
    private void logAnalytics(Tag.AnalyticsValues analyticsValues) {

        if (windowActivityWeakRef == null) {
            return;
        }

        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();

        if (windowActivity == null) {
            return;
        }

        // Screen name and type come from the activity's top fragment; the numeric mediaId is sent
        // as a string.
        AnalyticsHelper.Builder builder = new AnalyticsHelper.Builder(analyticsValues)
                .addScreenName(windowActivity.getFragmentNavigation().getTopFragment().getAnalyticsScreenName())
                .addScreenType(Tag.AnalyticsValues.Companion.from(windowActivity.getFragmentNavigation().getTopFragment().getAnalyticsScreenType()))
                .addShowName(mediaTitle)
                .addMediaID(String.valueOf(watchlist.mediaId));

        builder.build().pushEvent();
    }
}
