/*
 * Wraps PlayableContent.MediaVideoId.invoke as a function object, usable wherever a
 * ResponseReader-to-MediaVideoId lambda is expected.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaVideoIdReader : Function1<ResponseReader, PlayableContent.MediaVideoId> {
  override fun invoke(reader: ResponseReader): PlayableContent.MediaVideoId =
      PlayableContent.MediaVideoId.invoke(reader)
}
