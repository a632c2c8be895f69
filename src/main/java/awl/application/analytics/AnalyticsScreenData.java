package awl.application.analytics;

/**
 * AnalyticsScreenData is the interface used to allow Fragments and Activities to supply analytics information about their screens.
 */

public interface AnalyticsScreenData {

    /**
     * No default exists, so every implementing screen must supply both values.
     */
    String getAnalyticsScreenName();
    String getAnalyticsScreenType();
}
