/*
 * Describes, as nested CompiledSelection lists, the response shape of a query that fetches one
 * screen's ad unit and its key-value targeting. The Apollo runtime walks this shape to map the
 * response to and from its normalized cache. The tree runs from __root to screen to adUnit to
 * keyValue, and each parent hands its child list to selections(). Properties of a Kotlin object
 * initialize from top to bottom, so each child list sits above the list that nests it; moving one
 * below its parent would pass a null in when the object loads.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AceAdUnit
import evdanix.cms.graphql.type.AdUnitConfig
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Screen

object ScreenAdUnitQuerySelections {
  /**
   * These are the fields of the AdUnitConfig object under keyValue, and all are nullable strings.
   * This revShare is a separate field from the revShare selected on the ad unit itself.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adTarget",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "revShare",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * adultAudience is the only non-null field in this list. Every other ad unit field, and the
   * keyValue object itself, may come back null.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "heroBrand",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pageType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "revShare",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "adultAudience",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "analyticsTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "keyValue",
      type = AdUnitConfig.type
    )
    .selections(__keyValue)
    .build()
  )

  private val __screen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adUnit",
      type = AceAdUnit.type
    )
    .selections(__adUnit)
    .build()
  )

  /**
   * The id argument is bound to the operation's id variable, which is filled in on each execution.
   * Because arguments form part of the cache field key, screens with different ids are stored
   * under different keys.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "screen",
      type = Screen.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = com.apollographql.apollo3.api.CompiledVariable("id")
      ).build()
    ))
    .selections(__screen)
    .build()
  )
}
