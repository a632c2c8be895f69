/*
 * The ResponseFieldMapper form of the ShowPageMedia.MediaAction constructor. It gives the same
 * result as MediaActionItemReader, through a class instance instead of a singleton.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaActionMapper : ResponseFieldMapper<ShowPageMedia.MediaAction> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.MediaAction = ShowPageMedia.MediaAction(responseReader)
}
