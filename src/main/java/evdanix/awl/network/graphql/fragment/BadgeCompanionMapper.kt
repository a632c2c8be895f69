/*
 * Implements ResponseFieldMapper for Content.Badge, holding no state and passing the response
 * reader on to Content.Badge's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BadgeCompanionMapper : ResponseFieldMapper<Content.Badge> {
  override fun map(responseReader: ResponseReader): Content.Badge = Content.Badge.invoke(responseReader)
}
