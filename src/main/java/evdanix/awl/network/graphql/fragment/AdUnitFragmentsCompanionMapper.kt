/*
 * Exposes the building of Content.AdUnit.Fragments as an Apollo ResponseFieldMapper by passing the
 * response reader straight to that type's invoke function.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitFragmentsCompanionMapper : ResponseFieldMapper<Content.AdUnit.Fragments> {
  override fun map(responseReader: ResponseReader): Content.AdUnit.Fragments =
      Content.AdUnit.Fragments.invoke(responseReader)
}
