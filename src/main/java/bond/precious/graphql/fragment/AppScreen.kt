/*
 * Holds one AppScreen fragment result. Title, containerType and id are required, while both
 * screen-type fields may be null.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.ScreenCollectionType
import bond.precious.graphql.type.ScreenType
import com.apollographql.apollo3.api.Fragment

public data class AppScreen(
  public val __typename: String,
  public val title: String,
  public val screenCollectionType: ScreenCollectionType?,
  public val containerType: String,
  public val id: String,
  public val screenType: ScreenType?,
) : Fragment.Data
