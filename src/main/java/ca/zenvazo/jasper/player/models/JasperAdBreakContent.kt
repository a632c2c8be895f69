/*
 * Pairs an ad break's duration in milliseconds with its type.
 */
package ca.zenvazo.jasper.player.models

data class JasperAdBreakContent (
    val durationInMs: Long,
    val type: JasperAdBreakType,
)
