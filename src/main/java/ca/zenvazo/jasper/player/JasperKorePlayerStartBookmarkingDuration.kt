/*
 * Returns the bookmark duration in whole seconds, truncating the optional duration when present,
 * so 90.9 s gives 90, and otherwise falling back to the content metadata's duration.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.utils.JasperOptional
import kotlin.time.Duration

class JasperKorePlayerStartBookmarkingDuration(
    private val contentMetadata: JasperContentMetadata
) : (JasperOptional<Duration>) -> Long {
    override fun invoke(it: JasperOptional<Duration>): Long {
        return it.value?.inWholeSeconds ?: this.contentMetadata.durationInSeconds.toLong()
    }
}
