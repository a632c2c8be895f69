/*
 * Describes, as an Apollo compiled selection list, a fragment that reads the object's __typename
 * and its SponsorshipType field type. The response exposes that field under the alias
 * mediaTabType, while the cache field keeps the name type.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.SponsorshipType

public object MediaTabReferenceInfoSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SponsorshipType.type
    ).alias("mediaTabType").build()
  )
}
