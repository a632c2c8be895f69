/*
 * Fixes the success type to Void, so onRequestSuccess can only receive null.
 */
package bond.precious.callback.profile;

import bond.precious.callback.PreciousCallback;

public interface ProfileDeleteCallback extends PreciousCallback<Void> {

}
