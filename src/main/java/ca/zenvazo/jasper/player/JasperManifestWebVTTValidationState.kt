package ca.zenvazo.jasper.player

/**
 * NOT_REQUIRED and UNKNOWN are separate states, not forms of VALID or INVALID.
 */
enum class JasperManifestWebVTTValidationState {
    VALID,
    INVALID,
    NOT_REQUIRED,
    UNKNOWN;

    /**
     * Only a fetched WebVTT long enough to hold cues counts as valid.
     */
    val isValid: Boolean
        get() = this == VALID
}
