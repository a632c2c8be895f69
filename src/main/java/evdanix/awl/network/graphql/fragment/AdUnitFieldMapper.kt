/*
 * Adapts Apollo's ResponseFieldMapper interface to PlayableContent.AdUnit by handing the whole
 * response reader to PlayableContent.AdUnit.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitFieldMapper : ResponseFieldMapper<PlayableContent.AdUnit> {
  override fun map(responseReader: ResponseReader): PlayableContent.AdUnit = PlayableContent.AdUnit.invoke(responseReader)
}
