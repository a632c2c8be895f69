/*
 * Apollo ResponseFieldMapper for Media.FirstPlayableContent. Map builds one new object per call
 * from the given reader and keeps no state.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FirstPlayableContentFieldMapper : ResponseFieldMapper<Media.FirstPlayableContent> {
  override fun map(responseReader: ResponseReader): Media.FirstPlayableContent {
    return Media.FirstPlayableContent(responseReader)
  }
}
