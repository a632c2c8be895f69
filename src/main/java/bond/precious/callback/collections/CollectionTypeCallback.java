package bond.precious.callback.collections;

import bond.precious.callback.PreciousCallback;

/**
 * Success delivers the media type of a collection, as the raw string the server gives.
 */
public interface CollectionTypeCallback extends PreciousCallback<String> {

}
