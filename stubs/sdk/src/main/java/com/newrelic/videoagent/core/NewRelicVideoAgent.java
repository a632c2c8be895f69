// Stand-in for the New Relic video agent: no tracker is ever started here, so there is none to find or release.
package com.newrelic.videoagent.core;

import com.newrelic.videoagent.core.tracker.NRTracker;

public final class NewRelicVideoAgent {
    private static final NewRelicVideoAgent INSTANCE = new NewRelicVideoAgent();

    private NewRelicVideoAgent() {
    }

    public static NewRelicVideoAgent getInstance() {
        return INSTANCE;
    }

    public NRTracker getContentTracker(Integer trackerId) {
        return null;
    }

    public NRTracker getAdTracker(Integer trackerId) {
        return null;
    }

    public void releaseTracker(Integer trackerId) {
    }
}
