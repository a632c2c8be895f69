package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality

/**
 * Turns the stream's video renditions into the quality choices offered to the viewer.
 */
object JasperQualityLevelUtils {
    /**
     * AUTO first, then one level per named quality (the highest quality whose resolution the
     * rendition reaches; the highest bandwidth wins within a quality), highest resolution first.
     * Renditions below every named quality are kept as they are.
     */
    fun groupQualityLevels(qualityLevels: List<JasperQualityLevel>): List<JasperQualityLevel> {
        val withQuality = qualityLevels.map { level -> level.copy(quality = level.quality ?: qualityOf(level.resolution)) }
        val named = withQuality.filter { it.quality != null }
            .groupBy { it.quality }
            .map { (_, levels) -> levels.maxByOrNull { it.bandwidth ?: 0 }!! }
        val unnamed = withQuality.filter { it.quality == null }
        return listOf(JasperQualityLevel.AUTO) + (named + unnamed).sortedByDescending { it.resolution ?: 0 }
    }

    private fun qualityOf(resolution: Int?): JasperVideoQuality? =
        resolution?.let { JasperVideoQuality.values().filter { quality -> it >= quality.resolution }.maxByOrNull { quality -> quality.resolution } }
}
