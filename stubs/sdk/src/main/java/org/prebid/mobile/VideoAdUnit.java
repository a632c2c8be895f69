// Stand-in for Prebid Mobile 1.x's VideoAdUnit: an in-stream video slot; see AdUnit.
package org.prebid.mobile;

public final class VideoAdUnit extends AdUnit {

    public VideoAdUnit(String configId, int width, int height) {
        super(configId);
    }
}
