package bond.precious.runnable.collections.mixed;

import bond.precious.callback.PreciousCallback;
import bond.raace.model.MobileAxisMixedCollection;

/**
 * A callback interface used by {@link MixedCollectionsScreenContentRunnable} to communicate between
 * {@link bond.raace.RaaceApiClient} requests and the Android main thread.
 */
public interface MixedCollectionsScreenContentCallback extends PreciousCallback<MobileAxisMixedCollection> {

}
