/*
 * Wraps Media.CastMember's companion invoke as a ResponseFieldMapper, so a single cast-member
 * object is parsed from the reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaCastMemberCompanionMapperInvoke : ResponseFieldMapper<Media.CastMember> {
  override fun map(responseReader: ResponseReader): Media.CastMember =
      Media.CastMember.invoke(responseReader)
}
