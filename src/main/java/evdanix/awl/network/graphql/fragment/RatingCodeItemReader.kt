/*
 * Converts one list element from its string form into a RatingCode enum value.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.type.RatingCode

internal object RatingCodeItemReader : Function1<ResponseReader.ListItemReader, RatingCode> {
  /**
   * The string is read first and passed to RatingCode.safeValueOf; a null element fails at the !!
   * with NullPointerException.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): RatingCode = RatingCode.safeValueOf(reader.readString()!!)
}
