/*
 * Loads watch-list pages for a poster grid by asking the Precious client for one page at a time
 * and handing the results or failures to the PosterPresenter base.
 */
package awl.application.watchlist;

import android.content.Context;
import android.content.res.Resources;

import awl.application.app.base.WindowComponent;
import awl.application.collections.presenter.PosterPresenter;
import awl.application.collections.views.PosterView;

import bond.precious.Precious;
import bond.precious.callback.screen.WatchListCallback;
import bond.precious.model.content.ContentRowItem;

import java.util.List;

public class WatchListPresenter extends PosterPresenter {
    private final Precious precious;

    public WatchListPresenter(WindowComponent ctx, PosterView view, Precious precious, Resources res, Context context) {
        super(ctx, view, precious, res, context);
        this.precious = precious;
    }

    @Override
    protected void requestData() {
        // Requests the page at currentPage with 20 items per page and stores the returned handle
        // in job. On success the row items go to onData. On failure only the error code goes to
        // onDataError, and the message and throwable are dropped.
        job = precious.getWatchListContent(currentPage, 20,
                new WatchListCallback() {
                    @Override
                    public void onRequestSuccess(List<ContentRowItem> result) {
                        onData(result);
                    }

                    @Override
                    public void onRequestError(int code, String error, Throwable throwable) {
                        onDataError(code);
                    }
                });
    }
}
