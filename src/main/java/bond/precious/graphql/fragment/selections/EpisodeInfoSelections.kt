/*
 * Selects the nullable broadcastDate, seasonNumber and episodeNumber of an episode. For objects of
 * type AxisContent it then adds the whole ContentSelections tree, so an episode carries every
 * content field alongside its own numbering and air date.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object EpisodeInfoSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("broadcastDate", bond.precious.graphql.type.Instant.type).build(),
    CompiledField.Builder("seasonNumber", GraphQLInt.type).build(),
    CompiledField.Builder("episodeNumber", GraphQLInt.type).build(),
    CompiledFragment.Builder("AxisContent",
    listOf("AxisContent")
    ).selections(ContentSelections.__root).build()
  )
}
