/*
 * Fixes the generic callback's success payload to a list of Watchlist models.
 */
package bond.precious.callback.watchlist;

import bond.precious.callback.PreciousCallback;
import bond.reco.model.Watchlist;

import java.util.List;

public interface GetProfileWatchlistCallback extends PreciousCallback<List<Watchlist>> {

}
