package ca.zenvazo.jasper.player.models

/**
 * An error reported by the platform player, before it is mapped to a [JasperPlayerError].
 */
data class JasperPlatformPlayerError(
    val type: JasperPlatformPlayerErrorType,
    val code: Int? = null,
    val description: String? = null,
    val stackTrace: String? = null,
    val severity: JasperPlatformPlayerErrorSeverity = JasperPlatformPlayerErrorSeverity.CRITICAL
) {
    /**
     * The same text as [description].
     */
    val message: String? get() = description
}
