/*
 * Maps one list element: readObject opens it as a nested object, and ImageMapper builds the
 * Media.Image from it.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ImageListItemMapper : (ResponseReader.ListItemReader) -> Media.Image {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.Image {
    return reader.readObject<Media.Image> { reader ->
      ImageMapper.invoke(reader)
    }
  }
}
