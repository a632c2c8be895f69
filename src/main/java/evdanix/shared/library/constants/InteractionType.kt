package evdanix.shared.library.constants

/**
 * How a shelf item was opened: to its page, or straight into playback.
 */
sealed class InteractionType(val value: String) {
    object PAGESCREEN : InteractionType("pagescreen")
    object PLAYTHROUGH : InteractionType("playthrough")
}
