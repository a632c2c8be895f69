/*
 * Builds a ShowPageMedia.MediaAction from a reader. MediaActionsListReader passes this object to
 * readObject for each entry in the media actions list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaActionItemReader : Function1<ResponseReader, ShowPageMedia.MediaAction> {
  override operator fun invoke(reader: ResponseReader): ShowPageMedia.MediaAction = ShowPageMedia.MediaAction(reader)
}
