// Stand-in for Amazon APS' DTBAdRequest: asks no bidder and answers "no bid" through the callback.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public final class DTBAdRequest {
    static final String NO_BID_MESSAGE = "No bid.";

    public void setSizes(DTBAdSize... sizes) {
    }

    /** Like a real request, the answer comes later on the main thread. */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError(NO_BID_MESSAGE)));
    }
}
