/*
 * Fixes the generic callback's success payload to a String value.
 */
package bond.precious.callback.watchlist;

import bond.precious.callback.PreciousCallback;

public interface DeleteFromWatchlistCallback extends PreciousCallback<String> {

}
