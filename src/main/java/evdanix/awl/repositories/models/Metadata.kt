/*
 * A metadata outcome: either a Layout carrying MediaInfo or an Error message.
 */
package evdanix.awl.repositories.models

sealed class Metadata {
    data class Layout(val mediaInfo: MediaInfo) : Metadata()
    data class Error(val msg: String? = "") : Metadata()
}
