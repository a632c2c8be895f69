/*
 * Pairs an optional language with an optional destination code; either string may be null.
 */
package evdanix.awl.repositories.models

data class AvailablePlaybackOption(val language: String?, val destinationCode: String?)
