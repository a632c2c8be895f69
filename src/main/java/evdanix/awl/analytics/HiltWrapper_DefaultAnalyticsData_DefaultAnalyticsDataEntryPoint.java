/*
 * Adds no members; it re-exposes the entry point that DefaultAnalyticsData's constructor reads.
 */
package evdanix.awl.analytics;

public interface HiltWrapper_DefaultAnalyticsData_DefaultAnalyticsDataEntryPoint
    extends DefaultAnalyticsData.DefaultAnalyticsDataEntryPoint {
}
