/*
 * Adds no members; it only re-exposes AnalyticsData's entry point interface to Hilt.
 */
package evdanix.awl.analytics;

public interface HiltWrapper_AnalyticsData_AnalyticsDataEntryPoint extends AnalyticsData.AnalyticsDataEntryPoint {
}
