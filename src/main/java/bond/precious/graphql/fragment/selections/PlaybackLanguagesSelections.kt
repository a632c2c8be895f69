/*
 * Lists the compiled selections for one AxisPlayback language entry: the schedule window as two
 * nullable Instant values, the language and destination codes, and two required values,
 * contentPackageId and partOfMultiLanguagePlayback. SeasonInfoSelections spreads it for each
 * element of axisPlaybackLanguages whose __typename is AxisPlayback.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Instant

object PlaybackLanguagesSelections {
  /**
   * Only __typename, contentPackageId and partOfMultiLanguagePlayback are non-null. An entry may
   * come back without either schedule date.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "scheduleStartDate", 
      type = Instant.type
    ).build(), 
    CompiledField.Builder(
      name = "scheduleEndDate", 
      type = Instant.type
    ).build(), 
    CompiledField.Builder(
      name = "language", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "destinationCode", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "contentPackageId", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(), 
    CompiledField.Builder(
      name = "partOfMultiLanguagePlayback", 
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )
}
