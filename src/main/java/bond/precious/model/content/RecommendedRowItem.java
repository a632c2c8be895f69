package bond.precious.model.content;

import bond.raace.model.MobileSimpleAxisMedia;

/**
 * A media of a recommendations row.
 */
public class RecommendedRowItem extends MobileSimpleAxisMediaRowItem {

    public RecommendedRowItem(MobileSimpleAxisMedia mobileSimpleAxisMedia) {
        super(mobileSimpleAxisMedia);
    }
}
