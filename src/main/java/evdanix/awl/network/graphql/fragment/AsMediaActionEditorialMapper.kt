/*
 * Wraps the ShowPageMedia.AsMediaActionEditorial constructor in a ResponseFieldMapper. The class
 * holds no state, so one instance can be reused for every map call.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsMediaActionEditorialMapper : ResponseFieldMapper<ShowPageMedia.AsMediaActionEditorial> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.AsMediaActionEditorial =
      ShowPageMedia.AsMediaActionEditorial(responseReader)
}
