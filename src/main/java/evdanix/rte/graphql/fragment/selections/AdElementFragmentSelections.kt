/*
 * Declares what an ad-element fragment selects, a non-null string id and a non-null adType, as
 * compiled selections that Apollo walks at runtime against response data for this fragment.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.type.AdType
import evdanix.rte.graphql.type.GraphQLString

public object AdElementFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "adType",
      type = AdType.type.notNull()
    ).build()
  )
}
