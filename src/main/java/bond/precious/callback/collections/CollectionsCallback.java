/*
 * Fixes the generic callback's success payload to one CollectionContentRow.
 */
package bond.precious.callback.collections;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.content.CollectionContentRow;

public interface CollectionsCallback extends PreciousCallback<CollectionContentRow> {

}
