/*
 * Pairs each web analytics platform name with a fixed version string.
 */
package ca.zenvazo.jasper.analytics.versions

enum class JasperAnalyticsVersions(val platformName: String, val version: String) {
    BRAZE_WEB("Braze","5.2"),
    COMSCORE_WEB("comScore","7.7.0+211006"),
    MPARTICLE_WEB("mParticle","2.25.1")
}
