package ca.zenvazo.jasper.api.config

/**
 * Which remote configuration a brand reads; [value] is the environment's name in configuration requests.
 */
enum class JasperBrandConfigurationEnvironment(val value: String) {
    PRODUCTION("production"),
    STAGING("staging")
}
