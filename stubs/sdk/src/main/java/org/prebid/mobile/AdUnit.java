// Stand-in for Prebid Mobile 1.x's AdUnit: asks no Prebid server and answers "no bids", adding nothing to the ad request.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

public abstract class AdUnit {

    AdUnit(String configId) {
    }

    /** Like a real fetch, the answer comes later on the main thread. */
    public void fetchDemand(Object adRequest, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }
}
