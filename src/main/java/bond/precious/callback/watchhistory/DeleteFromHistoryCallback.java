/*
 * Fixes the generic callback's success payload to a String value.
 */
package bond.precious.callback.watchhistory;

import bond.precious.callback.PreciousCallback;

public interface DeleteFromHistoryCallback extends PreciousCallback<String> {

}
