/*
 * Holds an optional tag line and two optional icons, and each icon pairs its __typename with
 * ImageData.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FeatureData(
  val featureTagLine: String?,
  val icon: Icon?,
  val secondaryIcon: SecondaryIcon?,
) : Fragment.Data {
  data class Icon(
    val __typename: String,
    val imageData: ImageData,
  )

  data class SecondaryIcon(
    val __typename: String,
    val imageData: ImageData,
  )
}
