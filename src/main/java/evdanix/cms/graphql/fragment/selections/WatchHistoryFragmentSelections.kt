/*
 * Lists, as Apollo runtime data, the fields a watch history fragment selects: a non-null id, title
 * and hasPersonalizedCollection, plus an optional paging object.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.ElementPaginationType
import evdanix.cms.graphql.type.ElementPaging
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

public object WatchHistoryFragmentSelections {
  /**
   * Paging is nullable and so are both of its fields, so a response may lack pageSize or
   * pagingType even when paging is present. No level requests __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPersonalizedCollection",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paging",
      type = ElementPaging.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "pageSize",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "pagingType",
        type = ElementPaginationType.type
      ).build()
    )).build()
  )
}
