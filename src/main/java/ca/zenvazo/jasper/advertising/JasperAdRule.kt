package ca.zenvazo.jasper.advertising

/**
 * These type strings are the adRule values that AdExclusionRulesHelper matches and rewrites.
 */
enum class JasperAdRule(val type: String) {
    MID("mid"),
    NO_ADS("noads"),
    PRE("pre"),
    PRE_MID("premid");

    companion object {
        /**
         * Case is ignored; a null or unknown value gives null.
         */
        fun fromStringValue(value: String?): JasperAdRule? =
            value?.let { entries.find { rule -> rule.type.equals(value, ignoreCase = true) } }
    }
}
