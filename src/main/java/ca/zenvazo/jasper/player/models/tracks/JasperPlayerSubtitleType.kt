package ca.zenvazo.jasper.player.models.tracks

/**
 * What a text track carries: captions of everything said, only the forced narrative (foreign
 * dialogue, on-screen text), or nothing (the "off" entry).
 */
enum class JasperPlayerSubtitleType {
    CLOSED_CAPTIONS,
    FORCED_NARRATIVES,
    NONE
}
