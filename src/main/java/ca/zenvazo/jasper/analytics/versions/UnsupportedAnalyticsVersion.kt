/*
 * Throwable that carries the analytics version found to be unsupported.
 */
package ca.zenvazo.jasper.analytics.versions

class UnsupportedAnalyticsVersion(val analytic: JasperAnalyticsVersions): Throwable()
