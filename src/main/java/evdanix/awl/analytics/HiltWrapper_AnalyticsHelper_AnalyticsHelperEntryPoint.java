/*
 * Public interface extending AnalyticsHelper's entry point without adding any methods.
 */
package evdanix.awl.analytics;

@SuppressWarnings("unused")
public interface HiltWrapper_AnalyticsHelper_AnalyticsHelperEntryPoint extends AnalyticsHelper.AnalyticsHelperEntryPoint {

}
