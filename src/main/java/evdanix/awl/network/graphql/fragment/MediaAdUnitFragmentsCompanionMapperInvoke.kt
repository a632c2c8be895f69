/*
 * Wraps Media.AdUnit.Fragments' companion invoke as a ResponseFieldMapper, building an ad unit's
 * fragments holder from a reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaAdUnitFragmentsCompanionMapperInvoke : ResponseFieldMapper<Media.AdUnit.Fragments> {
  override fun map(responseReader: ResponseReader): Media.AdUnit.Fragments = Media.AdUnit.Fragments.invoke(responseReader)
}
