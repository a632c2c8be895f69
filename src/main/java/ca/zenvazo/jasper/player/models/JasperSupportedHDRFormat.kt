/*
 * Records whether HDR10 and Dolby Vision are supported; both default to false.
 */
package ca.zenvazo.jasper.player.models

data class JasperSupportedHDRFormat(
    val isHDR10Supported: Boolean = false,
    val isDolbyVisionSupported: Boolean = false
)
