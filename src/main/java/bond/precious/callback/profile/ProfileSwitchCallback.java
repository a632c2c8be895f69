/*
 * Fixes the generic callback's success payload to a SimpleLogin model.
 */
package bond.precious.callback.profile;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.SimpleLogin;

public interface ProfileSwitchCallback extends PreciousCallback<SimpleLogin> {

}
