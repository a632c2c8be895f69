// Stand-in for Google Mobile Ads' AdListener (20+ form, plus the pre-20 int form that one caller overrides).
package com.google.android.gms.ads;

/** Ad events reach the app through these callbacks; each does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The pre-20 form, called by {@link com.google.android.gms.ads.doubleclick.PublisherAdView}. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
