/*
 * Wraps TrailerContent.AdUnit's invoke as a plain function value that takes a ResponseReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdUnitReader : (ResponseReader) -> TrailerContent.AdUnit {
  override fun invoke(reader: ResponseReader) = TrailerContent.AdUnit.invoke(reader)
}
