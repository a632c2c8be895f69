package bond.precious.model.content;

import bond.raace.model.MobileAxisMedia;

/**
 * A watchlist entry: the watchlisted {@link MobileAxisMedia}, read back through getPreloadData.
 */
public class WatchListRowItem extends MobileAxisMediaRowItem {

    public WatchListRowItem(MobileAxisMedia mobileAxisMedia) {
        super(mobileAxisMedia);
    }
}
