/*
 * Fixes the generic callback's success payload to a MobileApps model.
 */
package bond.precious.callback.screen;

import bond.precious.callback.PreciousCallback;
import bond.raace.model.MobileApps;

public interface AppScreensCallback extends PreciousCallback<MobileApps> {

}
