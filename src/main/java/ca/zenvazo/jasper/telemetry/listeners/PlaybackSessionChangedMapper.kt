/*
 * An identity mapping that returns the received Boolean unchanged.
 */
package ca.zenvazo.jasper.telemetry.listeners

internal object PlaybackSessionChangedMapper : (Boolean) -> Boolean {
    override fun invoke(input: Boolean) = input
}
