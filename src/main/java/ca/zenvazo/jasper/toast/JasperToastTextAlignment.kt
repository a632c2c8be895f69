package ca.zenvazo.jasper.toast

/** How the toast's text is aligned. */
enum class JasperToastTextAlignment {
    LEFT,
    CENTERED
}
