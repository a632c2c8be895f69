/*
 * Holds the LinkCollection fragment's fields; each Image carries its own __typename plus an
 * embedded ImageSet fragment.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class LinkCollection(
  public val __typename: String,
  public val id: String,
  public val title: String,
  public val images: List<Image?>?,
) : Fragment.Data {
  data class Image(
    public val __typename: String,
    public val imageSet: ImageSet,
  )
}
