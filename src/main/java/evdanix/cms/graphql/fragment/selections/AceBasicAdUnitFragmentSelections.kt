/*
 * Describes the same ad unit fields as AceAdUnitInfoSelections, as Apollo compiled selections:
 * nullable descriptive strings, a required adultAudience flag and a keyValue object with five
 * targeting strings. In the shown code they differ only in that adultAudience is listed before
 * analyticsTitle.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AdUnitConfig
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString

public object AceBasicAdUnitFragmentSelections {
  /**
   * Built before __root, which attaches it as the sub-selection of keyValue, because object
   * properties initialize from top to bottom.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adTarget",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revShare",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only adultAudience is wrapped in notNull(), which marks it as required; each other field, and
   * keyValue as a whole, is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "heroBrand",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revShare",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adultAudience",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "keyValue",
      type = AdUnitConfig.type
    ).selections(
      selections = __keyValue
    ).build()
  )
}
