/*
 * Writes a list of RatingCode enum values as strings, one entry per value, taken from each value's
 * rawValue.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.type.RatingCode

internal object RatingCodeWriter : Function2<@kotlin.ParameterName(name = "value")
List<RatingCode?>?, @kotlin.ParameterName(name = "listItemWriter")
ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<RatingCode?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null value passes null to writeString.
    value?.forEach { value -> listItemWriter.writeString(value?.rawValue) }
  }
}
