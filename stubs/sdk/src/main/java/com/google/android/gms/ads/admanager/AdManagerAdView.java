// Stand-in for Google Mobile Ads' AdManagerAdView (20+): a banner slot answered as BaseAdView does (a placeholder creative or "no fill").
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** The first size is the slot's size. */
    public void setAdSizes(AdSize... adSizes) {
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    /** The stand-in counts no impressions. */
    public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    }
}
