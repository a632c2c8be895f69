/*
 * Holds the top banner breakpoint and an optional image, whose content comes from the ImageData
 * fragment.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.cms.graphql.type.BreakPoint

data class TopBannerImagesData(
  val breakPoint: BreakPoint?,
  val image: Image?
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val imageData: ImageData
  )
}
