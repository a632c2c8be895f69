/*
 * Fixes the generic callback's success payload to a BduContent model.
 */
package bond.precious.callback.bdu;

import bond.precious.callback.PreciousCallback;
import bond.usermgmt.model.BduContent;

public interface BduContentCallback extends PreciousCallback<BduContent> {

}
