package ca.zenvazo.jasper.player

import kotlin.time.Duration

object JasperKorePlayerStartBookmarking21 : (Duration) -> Long {
    override fun invoke(it: Duration): Long {
        return it.inWholeSeconds
    }
}
