// Stand-in for the New Relic video agent: keeps the trackers started here under their id until released; it reports to no service.
package com.newrelic.videoagent.core;

import com.newrelic.videoagent.core.tracker.NRTracker;

import java.util.HashMap;
import java.util.Map;

public final class NewRelicVideoAgent {
    private static final NewRelicVideoAgent INSTANCE = new NewRelicVideoAgent();

    private final Map<Integer, NRTracker[]> trackers = new HashMap<>();
    private int nextTrackerId = 0;

    private NewRelicVideoAgent() {
    }

    public static NewRelicVideoAgent getInstance() {
        return INSTANCE;
    }

    /**
     * This only stores the pair under the next id, counting from zero; the agent's own start also
     * sets the trackers up to report.
     */
    public synchronized Integer start(NRTracker contentTracker, NRTracker adTracker) {
        Integer trackerId = nextTrackerId++;
        trackers.put(trackerId, new NRTracker[] {contentTracker, adTracker});
        return trackerId;
    }

    public synchronized NRTracker getContentTracker(Integer trackerId) {
        NRTracker[] pair = trackers.get(trackerId);
        return pair == null ? null : pair[0];
    }

    public synchronized NRTracker getAdTracker(Integer trackerId) {
        NRTracker[] pair = trackers.get(trackerId);
        return pair == null ? null : pair[1];
    }

    public synchronized void releaseTracker(Integer trackerId) {
        trackers.remove(trackerId);
    }
}
