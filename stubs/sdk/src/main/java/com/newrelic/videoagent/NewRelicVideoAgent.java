// Stand-in for the New Relic video agent's older static API: it starts no tracking, so it hands out no tracker id or tracker.
package com.newrelic.videoagent;

import android.net.Uri;

public final class NewRelicVideoAgent {

    private NewRelicVideoAgent() {
    }

    /** Returns null: no tracker was started. */
    public static Long start(Object trackerBuilderData, Uri videoUri, Class<?> trackerBuilderClass) {
        return null;
    }

    public static Object getContentsTracker(Long trackerId) {
        return null;
    }

    public static Object getAdsTracker(Long trackerId) {
        return null;
    }

    public static void releaseTracker(Long trackerId) {
    }
}
