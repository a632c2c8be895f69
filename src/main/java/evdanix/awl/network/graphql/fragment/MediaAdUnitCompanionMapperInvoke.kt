/*
 * Wraps Media.AdUnit's companion invoke as an Apollo ResponseFieldMapper, turning a reader on an
 * ad unit into a Media.AdUnit.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaAdUnitCompanionMapperInvoke : ResponseFieldMapper<Media.AdUnit> {
  override fun map(responseReader: ResponseReader): Media.AdUnit = Media.AdUnit.invoke(responseReader)
}
