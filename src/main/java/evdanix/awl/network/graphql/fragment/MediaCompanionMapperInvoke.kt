/*
 * Wraps Media's companion invoke as a ResponseFieldMapper, so Apollo can parse a whole Media
 * object from a reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaCompanionMapperInvoke : ResponseFieldMapper<Media> {
  override fun map(responseReader: ResponseReader): Media = Media.invoke(responseReader)
}
