/*
 * Function-object wrapper over PlayableContent.PlaybackMetadatum.invoke, called by
 * PlaybackMetadatumItemReader for each object in a list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaybackMetadatumReader : Function1<ResponseReader, PlayableContent.PlaybackMetadatum> {
  override fun invoke(reader: ResponseReader): PlayableContent.PlaybackMetadatum =
      PlayableContent.PlaybackMetadatum.invoke(reader)
}
