/*
 * Function object that turns a response reader into a Content.PlaybackMetadatum by calling
 * Content.PlaybackMetadatum.invoke on it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlaybackMetadatumReader : Function1<ResponseReader, Content.PlaybackMetadatum> {
  override fun invoke(reader: ResponseReader): Content.PlaybackMetadatum = Content.PlaybackMetadatum.invoke(reader)
}
