/*
 * Holds a single required PlaybackLanguages value in an immutable data class.
 */
package evdanix.awl.repositories.models

data class AvailablePlaybackLanguage(val playbackLanguages: PlaybackLanguages)
