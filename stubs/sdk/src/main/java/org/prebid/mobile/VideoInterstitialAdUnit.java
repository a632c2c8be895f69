// Stand-in for Prebid Mobile 1.x's VideoInterstitialAdUnit: an interstitial video slot; see AdUnit.
package org.prebid.mobile;

public final class VideoInterstitialAdUnit extends AdUnit {

    public VideoInterstitialAdUnit(String configId) {
        super(configId);
    }
}
