package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Poster information about a media item
 *
 * @param id The identifier of the media
 * @param title The title of the media
 * @param axisId The axis ID of the media
 * @param agvotCode The AGVOT code of the media
 * @param badges The badges attached to the media
 * @param images The images of the media
 * @param resourceCodes The resource codes of the media
 */
data class BasicMediaPosterFragment(
  val id: String,
  val title: String,
  val axisId: Int,
  val agvotCode: String?,
  val badges: List<Badge?>?,
  val images: List<Image?>?,
  val resourceCodes: List<String?>?
) : Fragment.Data {
  /**
   * A badge that is attached to the media
   *
   * @param title The title of the badge
   * @param label The label of the badge
   */
  data class Badge(
    val title: String?,
    val label: String?
  )

  /**
   * An image of the media
   *
   * @param url The URL of the image
   */
  data class Image(
    val url: String
  )
}
