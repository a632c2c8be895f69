/*
 * Adds a flag for automatic analytics to AnalyticsScreenData.
 */
package awl.application.analytics;

public interface TrackAnalytics extends AnalyticsScreenData {
    boolean isAutoAnalyticsRequired();
}
