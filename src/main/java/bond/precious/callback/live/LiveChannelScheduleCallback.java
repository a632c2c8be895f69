/*
 * Fixes the success payload to a list of schedule items and declares an interface constant for an
 * error code.
 */
package bond.precious.callback.live;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.live.LiveScheduleContentRowItem;

import java.util.List;

public interface LiveChannelScheduleCallback extends PreciousCallback<List<LiveScheduleContentRowItem>> {

    int ERR_CODE_NO_SCHEDULES = 8075;

}
