/*
 * Fixes the generic callback's success payload to a list of WatchHistoryItem models.
 */
package bond.precious.callback.watchhistory;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.content.WatchHistoryItem;

import java.util.List;

public interface GetProfileWatchHistoryCallback extends PreciousCallback<List<WatchHistoryItem>> {

}
