/*
 * Lists, as Apollo compiled selections, the fields requested for an ad unit: descriptive strings,
 * a required adultAudience flag and a nested keyValue object of targeting strings. The private
 * keyValue list is built first because __root embeds it as the sub-selection of the keyValue
 * field.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AdUnitConfig
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString

public object AceAdUnitInfoSelections {
  /**
   * All five keyValue strings are nullable, so any of them may be missing from a response.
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
   * adultAudience is the only non-null field here, and every other one, including the keyValue
   * object, may come back null. revShare appears both here and inside keyValue as separate fields.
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
