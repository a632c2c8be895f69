// Stand-in for Google Mobile Ads' BaseAdView: a banner slot that loads no ad and reports "no fill" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class BaseAdView extends ViewGroup {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        postNoFill();
    }

    /**
     * Like a real load, the answer comes later on the main thread, to the listener set by then
     * (callers may set it after loadAd).
     */
    protected final void postNoFill() {
        mainHandler.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                reportNoFill(listener);
            }
        });
    }

    protected void reportNoFill(AdListener listener) {
        listener.onAdFailedToLoad(LoadAdError.noFill());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // No ad, so no child to lay out.
    }
}
