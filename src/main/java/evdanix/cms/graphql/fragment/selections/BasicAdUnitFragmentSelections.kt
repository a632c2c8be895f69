/*
 * Describes, as Apollo compiled selections, the fields of an ad unit fragment, which the AxisMedia
 * and AxisContent selections spread through __root. keyValue is the one object-typed field, so its
 * child list __keyValue is declared first, ahead of the __root that uses it.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AdUnitConfig
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString

public object BasicAdUnitFragmentSelections {
  /**
   * All six keyValue fields are nullable strings. revShare is also selected on the ad unit itself,
   * and the two are separate fields at different levels of the response.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adTarget",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revShare",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * adultAudience is the only required field here; every other scalar is a nullable string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adultAudience",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsTitle",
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
      name = "product",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "revShare",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "keyValue",
      type = AdUnitConfig.type
    ).selections(__keyValue).build()
  )
}
