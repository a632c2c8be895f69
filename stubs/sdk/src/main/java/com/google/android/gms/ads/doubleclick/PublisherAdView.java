// Stand-in for Google Mobile Ads' pre-20 PublisherAdView: answers as BaseAdView does (a placeholder creative or "no fill"),
// reporting no fill through the pre-20 int callback.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
    /** The pre-20 code for a request that brought no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    public PublisherAdView(Context context) {
        super(context);
    }

    /** The first size is the slot's size. */
    public void setAdSizes(AdSize... adSizes) {
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    public void loadAd(PublisherAdRequest request) {
        answer(request != null);
    }

    @Override
    protected void reportNoFill(AdListener listener) {
        listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }
}
