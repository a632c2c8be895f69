package ca.zenvazo.jasper.toast

/** How opaque the toast's background is. */
enum class JasperToastBackground {
    SEMI_TRANSPARENT,
    OPAQUE
}
