package bond.precious.callback.collections;

import bond.precious.callback.PreciousCallback;
import bond.raace.model.MobileSimpleAxisCollection;

/**
 * Success delivers the media type of a collection.
 */
public interface CollectionTypeCallback extends PreciousCallback<MobileSimpleAxisCollection.MediaType> {

}
