/*
 * Merges a nullable receiver configuration with another one, field by field.
 */
@file:JvmName("JasperVhsBrandApiConfigurationKt")

package ca.zenvazo.jasper.api.config.models

fun JasperVhsBrandApiConfiguration?.mergeWith(other: JasperVhsBrandApiConfiguration): JasperVhsBrandApiConfiguration {
    // A null receiver yields other itself, not a copy.
    if(this == null) return other
    // A non-null base URL from other overrides this one's.
    return JasperVhsBrandApiConfiguration(
        baseUrl = other.baseUrl ?: this.baseUrl
    )
}
