package evdanix.awl.ui.component.showpage.ui.model

import network.api.ShowPageMetadata

/**
 * Information to display in the "About this movie"
 * modal.
 */
class AboutPopUp(
    val description: String?,
    val genres: List<String>?,
    val agvotCode: String?,
    val qfrCode: String?,
    val enRatingCodes: List<String>?,
    val frRatingCodes: List<String>?,
    val mediaCast: ShowPageMetadata.Success.Cast?
)
