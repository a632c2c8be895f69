/*
 * Fixes the generic callback's success payload to a FreeTrial model.
 */
package bond.precious.callback.promotions;

import bond.precious.callback.PreciousCallback;
import bond.usermgmt.model.FreeTrial;

public interface FreeTrialCallBack extends PreciousCallback<FreeTrial> {

}
