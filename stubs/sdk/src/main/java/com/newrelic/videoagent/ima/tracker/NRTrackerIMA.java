// Stand-in for the New Relic video agent's IMA ad tracker: sends nothing.
package com.newrelic.videoagent.ima.tracker;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.newrelic.videoagent.core.tracker.NRTracker;

public class NRTrackerIMA extends NRTracker {

    public void onAdEvent(AdEvent event) {
    }

    public void onAdError(AdErrorEvent error) {
    }

    public void sendAdBreakEnd() {
    }
}
