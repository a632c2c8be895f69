/*
 * Builds a Content.Image from a response reader, leaving all of the field reading to
 * Content.Image.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageMapper : ResponseFieldMapper<Content.Image> {
  override fun map(responseReader: ResponseReader) = Content.Image.invoke(responseReader)
}
