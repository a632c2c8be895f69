/*
 * Adapts Content.AdUnit's invoke to Apollo's ResponseFieldMapper interface, so the fields a
 * response reader holds are mapped to an ad unit.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitCompanionMapper : ResponseFieldMapper<Content.AdUnit> {
  override fun map(responseReader: ResponseReader): Content.AdUnit =
      Content.AdUnit.invoke(responseReader)
}
