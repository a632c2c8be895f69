/*
 * Describes the same ad unit fields as the Ace variants: nullable descriptive strings, the
 * required adultAudience flag and the five targeting strings. Unlike those, it also requests a
 * non-null __typename, both at the ad unit level and inside keyValue. __root embeds the private
 * keyValue list, so that list is declared first.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AdUnitConfig
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString

public object AdUnitInfoSelections {
  /**
   * The leading __typename names the GraphQL type of the keyValue object, and it is the only
   * required field in this list.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
   * Two fields here are non-null, __typename and adultAudience; the rest, keyValue included, may
   * be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
      name = "analyticsTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adultAudience",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "keyValue",
      type = AdUnitConfig.type
    ).selections(
      selections = __keyValue
    ).build()
  )
}
