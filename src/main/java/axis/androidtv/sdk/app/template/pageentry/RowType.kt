package axis.androidtv.sdk.app.template.pageentry

/**
 * The kind of row a list entry is laid out as.
 */
enum class RowType {
    STANDARD,
    USER,
    STANDARD_WITH_HEADER,
    DOUBLE,
    BRANDED,
    HERO_CAROUSAL,
    CUSTOM
}
