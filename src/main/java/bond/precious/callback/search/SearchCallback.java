/*
 * Fixes the generic callback's success payload to a list of MobileAxisMedia models.
 */
package bond.precious.callback.search;

import bond.precious.callback.PreciousCallback;
import bond.raace.model.MobileAxisMedia;

import java.util.List;

public interface SearchCallback extends PreciousCallback<List<MobileAxisMedia>> {

}
