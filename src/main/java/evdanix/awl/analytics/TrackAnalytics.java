package evdanix.awl.analytics;

/**
 * A screen analytics source that also reports whether automatic screen tracking applies to it.
 */
public interface TrackAnalytics extends AnalyticsScreenData {

    /**
     * To manage screen tracking explicitly for specific screens
     */
   boolean isAutoAnalyticsRequired();
}
