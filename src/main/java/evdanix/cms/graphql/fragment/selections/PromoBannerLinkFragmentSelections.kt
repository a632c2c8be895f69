/*
 * Selects the breakPoint of a banner link and the url of its image, with no __typename anywhere in
 * the tree.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.GraphQLString

object PromoBannerLinkFragmentSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * image is a nullable AceImage. When an image is present, its url is declared non-null, so a
   * returned image is expected to carry a url.
   */
  val __root: List<CompiledSelection> = listOf(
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
