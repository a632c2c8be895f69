package ca.zenvazo.jasper.api.capi.models

/**
 * Breaks of a content that the viewer may skip, as the content API names them (its BreakType).
 */
object JasperCapiBreak {
    enum class Type {
        Intro,
        Recap
    }
}
