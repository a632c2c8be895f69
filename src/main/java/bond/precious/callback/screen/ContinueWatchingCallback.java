/*
 * Fixes the generic callback's success payload to a list of ContentRowItem models.
 */
package bond.precious.callback.screen;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.content.ContentRowItem;

import java.util.List;

public interface ContinueWatchingCallback extends PreciousCallback<List<ContentRowItem>> {

}
