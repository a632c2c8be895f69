/*
 * Builds a Media.MediaTab from a reader, and MediaTabListItemMapper calls it for each list
 * element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object MediaTabMapper : (ResponseReader) -> Media.MediaTab {
  override fun invoke(reader: ResponseReader): Media.MediaTab {
    return Media.MediaTab(reader)
  }
}
