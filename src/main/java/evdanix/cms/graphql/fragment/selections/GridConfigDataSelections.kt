/*
 * Lists the flat fields read for a grid configuration: an optional style, a nullable list of media
 * filters, and two Boolean flags declared non-null. A response that lacks filterEnabled or
 * hideMediaTitle does not satisfy this selection. None of the fields has sub-selections.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.MediaFilter

public object GridConfigDataSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "style",
      type = ElementStyle.type
    ).build(),
    CompiledField.Builder(
      name = "filterEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaFilters",
      type = MediaFilter.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hideMediaTitle",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
