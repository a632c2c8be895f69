/*
 * Builds a Media.Image from a reader, and ImageListItemMapper calls it for each list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ImageMapper : (ResponseReader) -> Media.Image {
  override fun invoke(reader: ResponseReader): Media.Image {
    return Media.Image(reader)
  }
}
