/*
 * Apollo ResponseFieldMapper for Media.MediaTab. Map passes the reader straight to the
 * Media.MediaTab constructor and keeps no state.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaTabFieldMapper : ResponseFieldMapper<Media.MediaTab> {
  override fun map(responseReader: ResponseReader): Media.MediaTab {
    return Media.MediaTab(responseReader)
  }
}
