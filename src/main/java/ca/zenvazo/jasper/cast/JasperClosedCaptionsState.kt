package ca.zenvazo.jasper.cast

/** Closed captions of what is cast: on, off, or not offered by the content. */
enum class JasperClosedCaptionsState {
    ACTIVE,
    INACTIVE,
    UNAVAILABLE
}
