package ca.zenvazo.jasper.cast

/** Described video of what is cast: on, off, or not offered by the content. */
enum class JasperDescribedVideoState {
    ACTIVE,
    INACTIVE,
    UNAVAILABLE
}
