/*
 * Fixes the generic callback's success payload to a String value.
 */
package bond.precious.callback.magiclink;

import bond.precious.callback.PreciousCallback;

public interface MagicLinkCallback extends PreciousCallback<String> {

}
