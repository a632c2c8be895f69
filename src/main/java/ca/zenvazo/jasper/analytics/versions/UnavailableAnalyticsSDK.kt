/*
 * Declares a Throwable subtype with no message or extra data.
 */
package ca.zenvazo.jasper.analytics.versions

class UnavailableAnalyticsSDK : Throwable()
