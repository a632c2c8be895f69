/*
 * Selects the upsell fields (button copy, summary, package and a logo image reduced to its url),
 * with no __typename requested at any level.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.GraphQLString

public object UpsellInfoFragmentSelections {
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )

  /**
   * Every top-level field is nullable, including logo, but when logo is present its url is
   * required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttonCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = AceImage.type
    ).selections(
      selections = __logo
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upsellPackage",
      type = GraphQLString.type
    ).build()
  )
}
