/*
 * Maps a response reader to the fragments held by a Content.Image, delegating all field reading to
 * Content.Image.Fragments.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageFragmentsMapper : ResponseFieldMapper<Content.Image.Fragments> {
  override fun map(responseReader: ResponseReader) = Content.Image.Fragments.invoke(responseReader)
}
