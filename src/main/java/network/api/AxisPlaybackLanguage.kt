/*
 * Playback language entry that references an AuthConstraint.
 */
package network.api

/**
 * Both Boolean flags are non-null and default to false when left out of the constructor call.
 */
data class AxisPlaybackLanguage(val language: String?, val destinationCode: String?, val contentPackageId: Int?,
                                val authConstraint: AuthConstraint?, val partOfMultiLanguagePlayback: Boolean = false,
                                val isDownloadAvailable: Boolean = false)
