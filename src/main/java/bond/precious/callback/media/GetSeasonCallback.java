/*
 * Fixes the generic callback's success payload to a SimpleSeasonDetails model.
 */
package bond.precious.callback.media;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.details.SimpleSeasonDetails;

public interface GetSeasonCallback extends PreciousCallback<SimpleSeasonDetails> {

}
