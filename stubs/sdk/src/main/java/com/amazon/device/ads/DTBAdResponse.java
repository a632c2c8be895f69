// Stand-in for Amazon APS' DTBAdResponse: a bid; the stand-in request never makes one.
package com.amazon.device.ads;

public final class DTBAdResponse {

    private DTBAdResponse() {
    }
}
