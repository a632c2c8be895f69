/*
 * Loads continue-watching items page by page from Precious for a VideoView and hands the results
 * to the VideoPresenter base through onData and onDataError. requestData fetches the page in
 * currentPage. reloadData resets paging and shows progress through the window component before
 * fetching.
 */
package awl.application.continuewatching;

import android.content.Context;
import android.content.res.Resources;

import awl.application.app.base.CastComponent;
import awl.application.collections.presenter.VideoPresenter;
import awl.application.collections.views.VideoView;

import bond.precious.Precious;
import bond.precious.callback.screen.ContinueWatchingCallback;
import bond.precious.model.content.ContentRowItem;

import java.util.List;

public class ContinueWatchingPresenter extends VideoPresenter {

    private final Precious precious;

    public ContinueWatchingPresenter(final CastComponent windowComponent, final VideoView videoView,
                                     Precious precious, final Resources resources, final Context context) {
        super(windowComponent, videoView, precious, resources, context);
        this.precious = precious;
        this.isContinueWatching = true;
    }

    @Override
    protected void requestData() {
        getContinueWatching(currentPage);
    }

    public void reloadData() {
        // Starts again from page 0 and clears loadingMore, so the new request does not continue
        // the earlier paging.
        currentPage = 0;
        loadingMore = false;
        windowComponent.showNetworkProgressDialog(true);
        requestData();
    }

    private void getContinueWatching(final int page) {
        // Asks for 20 items per page and stores the returned job in the inherited field, replacing
        // any earlier one.
        job = precious.getContinueWatching(page, 20, new ContinueWatchingCallback() {
            @Override
            public void onRequestSuccess(List<ContentRowItem> contentViewItems) {
                onData(contentViewItems);
            }

            @Override
            public void onRequestError(int i, String s, Throwable throwable) {
                // Passes on only the error code; the message and throwable are dropped.
                onDataError(i);
            }
        });
    }
}
