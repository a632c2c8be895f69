/*
 * Describes an offline-download fragment as Apollo compiled selections. __root holds the playback
 * package fields and nests the private __offlineDownload list under offlineDownload. Types are
 * wrapped with CompiledNotNullType directly rather than through the notNull() helper; both produce
 * the same non-null wrapper. The nested list must stay declared above __root, because object
 * initializers run in order.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.AxisOfflineDownload
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Instant

object OfflineDownloadInfoSelections {
  /**
   * allowed is non-null, so an offlineDownload object that is present always carries a Boolean,
   * while either schedule bound may be null.
   */
  private val __offlineDownload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "allowed", 
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(), 
    CompiledField.Builder(
      name = "scheduleStartDate", 
      type = Instant.type
    ).build(), 
    CompiledField.Builder(
      name = "scheduleEndDate", 
      type = Instant.type
    ).build()
  )

  /**
   * offlineDownload itself is nullable, so a missing download config leaves the whole nested
   * object null. contentPackageId is the only non-null number in this fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(), 
    CompiledField.Builder(
      name = "offlineDownload", 
      type = AxisOfflineDownload.type
    ).selections(
      selections = __offlineDownload
    ).build(), 
    CompiledField.Builder(
      name = "contentPackageId", 
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(), 
    CompiledField.Builder(
      name = "language", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "destinationCode", 
      type = GraphQLString.type
    ).build()
  )
}
