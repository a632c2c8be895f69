/*
 * Fetches the continue-watching list through the precious client and passes it to the listener
 * supplied at construction. start() runs the base start, then stores the new request.
 */
package awl.application.row.continuewatching;

import awl.application.app.base.NetworkComponent;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.row.AbstractContentModel;

import bond.precious.Precious;
import bond.precious.callback.screen.ContinueWatchingCallback;
import bond.precious.model.content.ContentRowItem;

import java.util.ArrayList;
import java.util.List;

public class ContinueWatchingContentRowModel extends AbstractContentModel<List<ContentRowItem>>
        implements ContinueWatchingCallback {

    public ContinueWatchingContentRowModel(Precious precious, NetworkComponent networkComponent,
            OnDataFetchedListener<List<ContentRowItem>> listener) {
        super(precious, networkComponent, listener);
    }

    @Override
    public void start() {
        super.start();
        // The request handle goes into the inherited future only after super.start() has run.
        future = precious.getContinueWatching(this);
    }

    @Override
    public void onRequestSuccess(List<ContentRowItem> continueWatchingRowItemList) {
        // A null result becomes an empty list, so the listener never receives null.
        onDataFetchedListener.onDataFetched(continueWatchingRowItemList == null ?
                new ArrayList<>() : continueWatchingRowItemList);
    }

    @Override
    public void onRequestError(int errorCode, String message, Throwable throwable) {

    }


}
