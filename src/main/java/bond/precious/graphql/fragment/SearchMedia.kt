/*
 * Holds the selected fields of a search media item as immutable data. Its nested wrappers pair a
 * __typename with the Badge fragment or with an ImageSet value.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SearchMedia(
  public val __typename: String,
  public val id: String,
  public val title: String,
  public val axisId: Int,
  public val agvotCode: String?,
  public val badges: List<Badge?>?,
  public val image: Image?,
  public val images: List<Image1?>?,
  public val resourceCodes: List<String?>?,
) : Fragment.Data {
  /**
   * Each list entry keeps its own __typename alongside the wrapped Badge fragment.
   */
  public data class Badge(
    public val __typename: String,
    public val badge: bond.precious.graphql.fragment.Badge,
  )

  public data class Image(
    public val __typename: String,
    public val imageSet: ImageSet,
  )

  /**
   * Same shape as Image. It is the element type of the images list, while Image is used for the
   * single image field.
   */
  public data class Image1(
    public val __typename: String,
    public val imageSet: ImageSet,
  )
}
