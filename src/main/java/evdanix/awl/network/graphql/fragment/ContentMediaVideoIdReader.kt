/*
 * Function object that builds a Content.MediaVideoId from a response reader by delegating to that
 * type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentMediaVideoIdReader : Function1<ResponseReader, Content.MediaVideoId> {
  override fun invoke(reader: ResponseReader): Content.MediaVideoId =
      Content.MediaVideoId.invoke(reader)
}
