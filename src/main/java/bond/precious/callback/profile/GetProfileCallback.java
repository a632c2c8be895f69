/*
 * Fixes the generic callback's success payload to a SimpleProfile model.
 */
package bond.precious.callback.profile;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.SimpleProfile;

public interface GetProfileCallback extends PreciousCallback<SimpleProfile> {

}
