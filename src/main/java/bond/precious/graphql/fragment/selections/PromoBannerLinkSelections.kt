/*
 * Gives the compiled selections for a promotional banner image, which MobileLinkSelections spreads
 * into each BannerImage of a link's bannerImages. It selects a nullable breakPoint enum and an
 * image read through the private __image list, which is declared first because object initializers
 * run in order.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.AceImage
import bond.precious.graphql.type.BreakPoint
import bond.precious.graphql.type.GraphQLString

object PromoBannerLinkSelections {
  /**
   * A present image always has a url; altText may be null.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "url", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "altText", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both breakPoint and image are nullable, so a banner may carry neither.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "breakPoint", 
      type = BreakPoint.type
    ).build(), 
    CompiledField.Builder(
      name = "image", 
      type = AceImage.type
    ).selections(
      selections = __image
    ).build()
  )
}
