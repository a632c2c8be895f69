/*
 * Lets Apollo build a TrailerContent.Flag from a ResponseReader by delegating map to
 * TrailerContent.Flag.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TrailerContentFlagMapper : ResponseFieldMapper<TrailerContent.Flag> {
  override fun map(responseReader: ResponseReader): TrailerContent.Flag =
      TrailerContent.Flag.invoke(responseReader)
}
