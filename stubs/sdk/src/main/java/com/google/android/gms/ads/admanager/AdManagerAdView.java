// Stand-in for Google Mobile Ads' AdManagerAdView (20+): a banner slot that loads no ad and reports "no fill" to its listener.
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

    /** No ad loads, so there is never an impression to count. */
    public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    }
}
