/*
 * Wraps Media.Cast's companion invoke as a ResponseFieldMapper, so a reader on a cast object
 * yields a Media.Cast.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaCastCompanionMapperInvoke : ResponseFieldMapper<Media.Cast> {
  override fun map(responseReader: ResponseReader): Media.Cast = Media.Cast.invoke(responseReader)
}
