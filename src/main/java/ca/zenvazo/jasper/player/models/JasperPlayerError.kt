package ca.zenvazo.jasper.player.models

/**
 * A null error and an error typed NOT_SET both count as no error.
 */
fun JasperPlayerError?.isNone(): Boolean =
    this == null || (this.type == JasperPlayerErrorType.NOT_SET)

/**
 * An error shown to the viewer. [canBeRetried] overrides the brand's per-type retry setting unless
 * it is DEFAULT.
 */
data class JasperPlayerError(
    val type: JasperPlayerErrorType,
    val code: Int? = null,
    val message: String? = null,
    val debugInfo: String? = null,
    val cause: String? = null,
    val severity: JasperPlatformPlayerErrorSeverity = JasperPlatformPlayerErrorSeverity.CRITICAL,
    val canBeRetried: CanBeRetried = CanBeRetried.DEFAULT,
    /** The platform player's own error code, when the error came from it. */
    val platformCode: Int? = null,
    /** What the error is about, when a type needs more than its code (e.g. the unsupported analytics versions). */
    val other: Any? = null
) {
    /**
     * Taken from the error type: a fatal error ends the current playback request.
     */
    val isFatalForCurrentPlaybackRequest: Boolean
        get() = type.isFatalForCurrentPlaybackRequest

    enum class CanBeRetried {
        DEFAULT,
        ENABLED,
        DISABLED
    }

    companion object {
        val none = JasperPlayerError(JasperPlayerErrorType.NOT_SET)
    }
}
