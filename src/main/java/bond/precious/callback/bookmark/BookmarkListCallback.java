/*
 * Fixes the generic callback's success payload to a list of SimpleBookmark models.
 */
package bond.precious.callback.bookmark;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.bookmark.SimpleBookmark;

import java.util.List;

public interface BookmarkListCallback extends PreciousCallback<List<SimpleBookmark>> {

}
