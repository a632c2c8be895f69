package ca.zenvazo.jasper.api.config.models

/**
 * How video ad tags are built: through the master ad server tag, or through Index Exchange.
 */
enum class JasperAdMode(val configValue: String) {
    MASTER("master"),
    INDEX_EXCHANGE("indexExchange");

    companion object {
        /**
         * Matched without regard to case; a missing or unknown value gives [MASTER].
         */
        fun fromConfigValue(configValue: String?): JasperAdMode =
            values().firstOrNull { it.configValue.equals(configValue, ignoreCase = true) } ?: MASTER
    }
}
