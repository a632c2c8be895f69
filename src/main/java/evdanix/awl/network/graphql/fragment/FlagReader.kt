/*
 * Exposes TrailerContent.Flag's invoke as a singleton function value that takes a ResponseReader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagReader : (ResponseReader) -> TrailerContent.Flag {
  override fun invoke(reader: ResponseReader) = TrailerContent.Flag.invoke(reader)
}
