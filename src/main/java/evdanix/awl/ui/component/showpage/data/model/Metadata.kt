package evdanix.awl.ui.component.showpage.data.model

/**
 * Top level data model of all show page metadata
 */
sealed class Metadata {
    data class Layout(val mediaInfo: MediaInfo) : Metadata()
    /**
     * msg defaults to empty but may be passed as null; handle both.
     */
    data class Error(val msg: String? = "") : Metadata()
}
