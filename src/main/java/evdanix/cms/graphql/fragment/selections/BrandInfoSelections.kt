/*
 * Describes, as Apollo compiled selections, a brand's required id and title plus an optional image
 * whose only selected field is its url. __image sits above __root because __root references it.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString

public object BrandInfoSelections {
  /**
   * The image itself may be absent, but when it is present its url is required.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = AceImage.type
    ).selections(__image).build()
  )
}
