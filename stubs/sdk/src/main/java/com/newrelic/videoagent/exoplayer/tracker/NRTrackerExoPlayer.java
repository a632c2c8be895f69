// Stand-in for the New Relic video agent's ExoPlayer content tracker: sends nothing.
package com.newrelic.videoagent.exoplayer.tracker;

import android.net.Uri;

import com.newrelic.videoagent.core.tracker.NRTracker;

import java.util.List;

public class NRTrackerExoPlayer extends NRTracker {
    private Object player;

    public void setPlayer(Object player) {
        this.player = player;
    }

    public void setSrc(List<Uri> uris) {
    }
}
