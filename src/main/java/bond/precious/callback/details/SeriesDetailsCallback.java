/*
 * Generic callback with a Void success type, so onRequestSuccess can only receive null. It adds
 * three separate hooks that deliver a series' details, its related content and its promo list.
 */
package bond.precious.callback.details;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.details.SimpleMediaDetails;
import bond.precious.model.details.SimplePromoContent;
import bond.raace.model.MobileAceDynamicPaginatedObject;

import java.util.List;

public interface SeriesDetailsCallback extends PreciousCallback<Void> {

    void onSeriesDetailsLoaded(SimpleMediaDetails mediaDetails);

    void onSeriesRelatedContentLoaded(MobileAceDynamicPaginatedObject relatedContent);

    void onSeriesPromoLoaded(List<SimplePromoContent> promo);
}
