/*
 * Fixes the generic callback's success payload to a single SimpleBookmark.
 */
package bond.precious.callback.bookmark;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.bookmark.SimpleBookmark;

public interface BookmarkCallback extends PreciousCallback<SimpleBookmark> {

}
