/*
 * Apollo ResponseFieldMapper for Media.Image. Map passes the reader straight to the Media.Image
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageFieldMapper : ResponseFieldMapper<Media.Image> {
  override fun map(responseReader: ResponseReader): Media.Image {
    return Media.Image(responseReader)
  }
}
