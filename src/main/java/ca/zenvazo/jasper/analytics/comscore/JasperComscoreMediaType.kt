/*
 * Three media categories, chosen from the live flag and the duration.
 */
package ca.zenvazo.jasper.analytics.comscore

enum class JasperComscoreMediaType {
    CONTENT_LIVE,
    SHORT_FORM_ON_DEMAND,
    LONG_FORM_ON_DEMAND
}
