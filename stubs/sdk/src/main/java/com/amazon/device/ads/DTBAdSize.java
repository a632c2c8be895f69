// Stand-in for Amazon APS' DTBAdSize: the slot a bid is asked for.
package com.amazon.device.ads;

public final class DTBAdSize {

    public DTBAdSize(int width, int height, String slotUuid) {
    }
}
