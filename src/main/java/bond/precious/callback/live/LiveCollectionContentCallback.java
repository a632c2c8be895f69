/*
 * Fixes the generic callback's success payload to a list of LiveScheduleCollectionContentRow
 * models.
 */
package bond.precious.callback.live;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.live.LiveScheduleCollectionContentRow;

import java.util.List;

public interface LiveCollectionContentCallback extends PreciousCallback<List<LiveScheduleCollectionContentRow>> {

}
