package evdanix.awl.analytics;

/**
 * A contract for objects that expose a screen type and a screen name as strings.
 */
public interface AnalyticsScreenData {
    String getAnalyticsScreenType();
    String getAnalyticsScreenName();
}
