/*
 * Converts a bookmarking offset to whole seconds, dropping any fraction, so 2.7 s gives 2.
 */
package ca.zenvazo.jasper.player

import kotlin.time.Duration

object JasperKorePlayerStartBookmarkingOffset : (Duration) -> Long {
    override fun invoke(it: Duration): Long {
        return it.inWholeSeconds
    }
}
