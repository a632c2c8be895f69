// Stand-in for Prebid Mobile 1.x's BannerAdUnit: a banner slot; see AdUnit.
package org.prebid.mobile;

public final class BannerAdUnit extends AdUnit {

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
    }
}
