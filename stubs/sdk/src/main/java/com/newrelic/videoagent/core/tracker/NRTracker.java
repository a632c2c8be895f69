// Stand-in for the New Relic video agent's tracker base: takes events and attributes and sends nothing.
package com.newrelic.videoagent.core.tracker;

import java.util.Map;

public abstract class NRTracker {

    public void addTimeSinceEntry(String action, String attribute, String filter) {
    }

    public void setAttribute(String key, Object value) {
    }

    public void sendEvent(String action) {
    }

    public void sendEvent(String action, Map<String, Object> attributes) {
    }

    public void sendEnd() {
    }
}
