/*
 * Base model for a content row that holds the data-fetching client, the pending request and the
 * listener that receives results. start and stop bracket a fetch: start signals the network
 * component on the UI thread, and stop cancels any pending future and then signals completion the
 * same way.
 */
package awl.application.row;

import awl.application.app.base.NetworkComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnDataFetchedListener;

import bond.precious.Precious;

import ca.zenvazo.lib.shared.util.ApplicationUtil;

import java.util.concurrent.Future;

public abstract class AbstractContentModel<T> implements ContentMvpContract.Model {
    protected Precious precious;
    /**
     * Set by subclasses when they launch a request; stop() cancels it but leaves the reference in
     * place.
     */
    protected Future future;

    protected OnDataFetchedListener<T> onDataFetchedListener;
    protected NetworkComponent networkComponent;

    public AbstractContentModel(Precious t_precious, NetworkComponent t_networkComponent, OnDataFetchedListener<T> t_onDataFetchedListener) {
        precious = t_precious;
        onDataFetchedListener = t_onDataFetchedListener;
        networkComponent = t_networkComponent;
    }

    @Override
    public void start() {
        if (networkComponent != null) {
            ApplicationUtil.runOnUiThread(() -> networkComponent.onPreNetwork());
        }
    }

    @Override
    public void stop() {
        if (future != null) {
            if (!future.isCancelled()) {
                // Cancelling with interruption interrupts a fetch thread that is still running; a
                // future that has already finished is unaffected.
                future.cancel(true);
            }
        }

        if (networkComponent != null) {
            // onPostNetwork runs even when nothing was cancelled, matching the onPreNetwork call
            // made in start.
            ApplicationUtil.runOnUiThread(() -> networkComponent.onPostNetwork());
        }
    }
}
