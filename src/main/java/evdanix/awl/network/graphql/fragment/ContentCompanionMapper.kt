/*
 * Implements Apollo's ResponseFieldMapper for Content itself, passing the response reader on to
 * Content's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContentCompanionMapper : ResponseFieldMapper<Content> {
  override fun map(responseReader: ResponseReader): Content = Content.invoke(responseReader)
}
