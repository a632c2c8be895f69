@file:JvmName("JasperBrandPlayerUHDConfigurationKt")

package ca.zenvazo.jasper.api.config.models

/**
 * Extension for merging an optional UHD configuration with another one.
 *
 * @param other The other UHD configuration to merge into this one.
 * @return Merged UHD configuration.
 */
internal infix fun JasperBrandPlayerUHDConfiguration?.mergeWith(other: JasperBrandPlayerUHDConfiguration) = when {
    // A null receiver yields other unchanged. Otherwise each non-null field of other overrides
    // this.
    this == null -> other
    else -> JasperBrandPlayerUHDConfiguration(
        enabled = other.enabled ?: this.enabled,
        excludedDevices = other.excludedDevices ?: this.excludedDevices
    )
}
