/*
 * Lists a smaller field set for previewing playable content. It is a subset of what
 * PlayableContentSelections reads: the five non-null identity fields, plus axisMediaTitle and
 * playbackMetadata, without media, languages, ads, genres, ratings or auth constraints.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AxisContentType
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.PlaybackIndicator
import evdanix.cms.graphql.type.PlaybackIndicatorsByLanguage

object PlayablePreviewContentSelections {
  /**
   * Same content as the playbackMetadata list in PlayableContentSelections, but kept as a separate
   * private list, so changing one does not change the other.
   */
  private val __playbackMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "indicator", 
      type = PlaybackIndicator.type
    ).build()
  )

  /**
   * Seven entries. The first five are non-null, and playbackMetadata is a nullable list whose
   * elements are also nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = CompiledNotNullType(GraphQLID.type)
    ).build(), 
    CompiledField.Builder(
      name = "axisId", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(), 
    CompiledField.Builder(
      name = "title", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "contentType", 
      type = CompiledNotNullType(AxisContentType.type)
    ).build(), 
    CompiledField.Builder(
      name = "axisMediaTitle", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "playbackMetadata", 
      type = CompiledListType(PlaybackIndicatorsByLanguage.type)
    ).selections(
      selections = __playbackMetadata
    ).build()
  )
}
