/*
 * Model side of the mixed collections screen. start tells the network component a request is
 * beginning, stop cancels any held future and reports the network as finished, and destroy
 * releases the references.
 */
package awl.application.collections.mixed;

import awl.application.app.base.NetworkComponent;
import awl.application.mvp.MixedCollectionsMvpContract;
import awl.application.mvp.OnDataFetchedListener;

import bond.precious.Precious;
import bond.raace.model.MobileAxisMixedCollection;

import java.util.concurrent.Future;

public class MixedCollectionsModel implements MixedCollectionsMvpContract.Model {

	private Future future;

	private NetworkComponent networkComponent;

	private OnDataFetchedListener<MobileAxisMixedCollection> dataFetchedListener;

    private Precious precious;

    MixedCollectionsModel(Precious precious, NetworkComponent networkComponent,
						  OnDataFetchedListener<MobileAxisMixedCollection> onDataFetchedListener) {
		this.networkComponent = networkComponent;
		this.dataFetchedListener = onDataFetchedListener;
		this.precious = precious;
	}

	@Override
	public void start(final String alias,
					  final String namespace) {
		networkComponent.onPreNetwork();
	}

	@Override
	public void stop() {
		// The future is cancelled, with interruption allowed, only when one is held. onPostNetwork
		// runs either way.
		if (future != null) {
			future.cancel(true);
		}
		networkComponent.onPostNetwork();
	}

	/**
	 * After destroy, calling start or stop throws NullPointerException because networkComponent is
	 * null.
	 */
	@Override
	public void destroy() {
		this.future = null;
		this.networkComponent = null;
        this.precious = null;
	}
}
