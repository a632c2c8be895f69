/*
 * Loads watch history page by page through Precious, opens a show page when an item is clicked,
 * and deletes items on the server for swipe-to-delete. requestData asks for 20 items of
 * currentPage. A successful result goes to processData, which dismisses the progress dialog and
 * either hands the items to the view or shows the empty notice; a failed request goes to
 * onDataError. remove sends the delete request. If it fails, the item is put back into the
 * WatchHistoryView and an error dialog is shown; if it succeeds, nothing more happens because the
 * row is already gone.
 */
package awl.application.watchhistory;

import android.content.Context;

import awl.application.R;
import awl.application.app.base.WindowComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.presenter.BaseCollectionPresenter;
import awl.application.collections.views.BaseCollectionView;
import awl.application.network.error.AlertDialogMessage;
import awl.application.util.ContentRowType;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.swipetodelete.SwipeToDeletePresenterInerface;

import bond.precious.Precious;
import bond.precious.callback.watchhistory.DeleteFromHistoryCallback;
import bond.precious.callback.watchhistory.GetProfileWatchHistoryCallback;
import bond.precious.model.content.WatchHistoryItem;

import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;

import java.util.List;

public class WatchHistoryPresenter extends BaseCollectionPresenter<WatchHistoryItem> implements SwipeToDeletePresenterInerface<WatchHistoryItem> {

    /**
     * Kept here as well as in the superclass because requestData and remove call it directly.
     */
    private final Precious precious;
    private final Context ctx;

    public WatchHistoryPresenter(WindowComponent windowComponent,
                                 BaseCollectionView<WatchHistoryItem> view,
                                 Precious precious,
                                 Context ctx) {
        super(windowComponent, view, precious, ctx);
        this.precious = precious;
        this.ctx = ctx;
    }

    @Override
    public void onItemClick(WatchHistoryItem item) {
        // All three extras are put on the pending navigation before navigateTo opens the show
        // page.
        fragmentNavigation.next().putExtra("EXTRA_ALIAS", item.getAlias().alias);
        fragmentNavigation.next().putExtra("EXTRA_SEASON", item.getSeason());
        fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", item.getAxisSeasons());
        fragmentNavigation.navigateTo(ShowPageFragment.class, FragmentOperation.REPLACE, true);
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.NO_ROW_TYPE;
    }

    private void processData(List<WatchHistoryItem> bookmarks) {
        // When there is no window component, the dialog dismissal is skipped.
        if (windowComponent != null) {
            windowComponent.dismissNetworkProgressDialog();
        }
        // A null result and an empty list are handled the same way: both show the empty notice.
        if (bookmarks != null && !bookmarks.isEmpty()) {
            setDataToView(bookmarks);
        } else {
            collectionView.showEmptyNotice();
        }
    }

    @Override
    protected void requestData() {
        // Requests page currentPage with 20 items per page, and stores the returned request in the
        // inherited job field.
        job = precious.getWatchHistory(currentPage, 20, new GetProfileWatchHistoryCallback() {
            @Override
            public void onRequestSuccess(List<WatchHistoryItem> bookmarks) {
                processData(bookmarks);
            }

            @Override
            public void onRequestError(int errorCode, String errorMessage, Throwable t) {
                // Only the error code is passed to onDataError; the message and throwable are
                // dropped.
                onDataError(errorCode);
            }
        });
    }

    @Override
    public void remove(WatchHistoryItem bookmark) {
        // When precious is null, no request is sent.
        if(precious != null){
            // The item is deleted by its content ID.
            precious.deleteFromWatchHistory(bookmark.getContentId(), new DeleteFromHistoryCallback() {
                @Override
                public void onRequestSuccess(String watchHistoryItemId) {
                }

                @Override
                public void onRequestError(int errorCode, String errorMessage, Throwable t) {
                    ((WatchHistoryView) collectionView).failToDelete(bookmark);
                    // The cast above requires this presenter to be paired with a WatchHistoryView;
                    // failToDelete puts the item back at the most recent swipe position.
                    windowComponent.showErrorDialog(
                            new AlertDialogMessage(ctx, R.string.watch_history_remove_fail_title,
                                    R.string.watch_history_remove_fail_messege,
                                    R.string.ok,
                                    new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                }
            });
        }
    }
}
