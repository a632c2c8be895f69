/*
 * Defines the String keys used for user-interaction context values, grouped by timing, current and
 * next content, the currently playing item, recommendations, season and track options, on-screen
 * position and errors. Each key is produced by the private extension at the bottom, so every
 * constant is a plain String equal to its literal.
 */
package ca.zenvazo.jasper.player.userinteraction

object UserInteractionContextKeys {
    val TIMESTAMP = "timestamp".asContextKey()

    val START_TIMESTAMP = "startTimestamp".asContextKey()
    val END_TIMESTAMP = "endTimestamp".asContextKey()
    val CURRENT_CONTENT_ID = "currentContentId".asContextKey()
    val NEXT_CONTENT_ID = "nextContentId".asContextKey()

    val CURRENTLY_PLAYING_CONTENT_ID = "currentlyPlayingContentId".asContextKey()
    val CURRENTLY_PLAYING_CONTENT_TITLE = "currentlyPlayingContentTitle".asContextKey()
    val CURRENTLY_PLAYING_MEDIA_ID = "currentlyPlayingMediaId".asContextKey()

    val RECOMMENDATION_CONTENT_ID = "recommendationContentId".asContextKey()
    val RECOMMENDATION_CONTENT_TITLE = "recommendationContentTitle".asContextKey()
    val RECOMMENDATION_MEDIA_ID = "recommendationMediaId".asContextKey()
    val RECOMMENDATION_POSITION = "recommendationPosition".asContextKey()

    val SEASON_NUMBER = "seasonNumber".asContextKey()
    val OPTION = "option".asContextKey()
    val VALUE = "value".asContextKey()
    val TRACK = "track".asContextKey()
    val DESCRIBED_VIDEO = "describedVideo".asContextKey()

    val POSITION_LEFT = "positionLeft".asContextKey()
    val POSITION_RIGHT = "positionRight".asContextKey()
    val POSITION_TOP = "positionTop".asContextKey()
    val POSITION_BOTTOM = "positionBottom".asContextKey()

    val ERROR_CODE = "errorCode".asContextKey()

    /**
     * Returns the receiver unchanged, so for example TIMESTAMP is exactly "timestamp"; changing a
     * literal above changes the key that readers of the context must use.
     */
    private fun String.asContextKey() = this
}
