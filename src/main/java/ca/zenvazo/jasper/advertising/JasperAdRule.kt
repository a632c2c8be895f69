package ca.zenvazo.jasper.advertising

/**
 * These type strings are the adRule values that AdExclusionRulesHelper matches and rewrites.
 */
enum class JasperAdRule(val type: String) {
    MID("mid"),
    NO_ADS("noads"),
    PRE("pre"),
    PRE_MID("premid"),
}
