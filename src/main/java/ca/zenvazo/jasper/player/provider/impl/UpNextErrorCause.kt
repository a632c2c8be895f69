/*
 * Lists why no up-next content is produced, each with the message that UpNextError passes to
 * Throwable.
 */
package ca.zenvazo.jasper.player.provider.impl

enum class UpNextErrorCause(val message: String) {
    DISABLED("No up next because the feature is disabled"),
    IS_LIVE("No up next because the content is live"),
    NO_UP_NEXT_PROPOSAL("No up next proposal because CAPI did not return one"),
    NO_RELATED_CONTENT_FALLBACK("No up next because related contents list is empty"),
    NO_UP_NEXT_OFFLINE_PLAYLIST_ENDED("No up next because offline playlist has ended")
}
