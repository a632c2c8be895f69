/*
 * One selectable quality level, described by id, bandwidth, resolution, quality and track id, all
 * optional.
 */
package ca.zenvazo.jasper.player.models

data class JasperQualityLevel(
    val id: Int? = null,
    val bandwidth: Int? = null,
    val resolution: Int? = null,
    val quality: JasperVideoQuality? = null,
    val trackId: String? = null
) {

    companion object {
        /**
         * AUTO has every field null, so under data-class equality it equals any other all-null
         * level.
         */
        val AUTO = JasperQualityLevel()
    }

}
