// Stand-in for Google Mobile Ads' BaseAdView: a banner slot whose request the stand-in answers itself (no ad server): a
// request for a sized slot under an ad unit path ("/<network>/...") is served a plain placeholder creative of the slot's
// size, any other request brings "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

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
        answer(request != null);
    }

    /**
     * Like a real load, the answer comes later on the main thread, to the listener set by then
     * (callers may set it after loadAd).
     */
    protected final void answer(boolean requested) {
        mainHandler.post(() -> {
            boolean served = requested && adSize != null && adUnitId != null && adUnitId.matches("/\\d+/.+");
            removeAllViews();
            if (served) {
                addView(placeholder());
            }
            AdListener listener = adListener;
            if (listener != null) {
                if (served) listener.onAdLoaded();
                else reportNoFill(listener);
            }
        });
    }

    /** The served creative: a solid slot with the word "Ad" and the ad unit's last segment. */
    private TextView placeholder() {
        TextView creative = new TextView(getContext());
        creative.setText("Ad\n" + adUnitId.substring(adUnitId.lastIndexOf('/') + 1));
        creative.setContentDescription("Ad " + adUnitId);
        creative.setGravity(Gravity.CENTER);
        creative.setBackgroundColor(Color.rgb(255, 213, 79));
        creative.setTextColor(Color.BLACK);
        return creative;
    }

    /** Drops the creative and any answer still to come. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    protected void reportNoFill(AdListener listener) {
        listener.onAdFailedToLoad(LoadAdError.noFill());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0 || adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = Math.round(adSize.getWidth() * density);
        int height = Math.round(adSize.getHeight() * density);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, right - left, bottom - top);
        }
    }
}
