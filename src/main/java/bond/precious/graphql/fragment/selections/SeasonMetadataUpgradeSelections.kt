/*
 * Holds the compiled field set for a season's upgrade metadata: the type name, an optional list of
 * optional language strings, an optional package name and two required booleans. The Apollo
 * runtime walks this list over response data.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLString

public object SeasonMetadataUpgradeSelections {
  /**
   * Fields without notNull may come back null. For example, packageName may be null, and languages
   * may be null both as a whole and for each entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userIsSubscribed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayPackageName",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
