/*
 * Apollo ResponseFieldMapper for Media.FirstPlayableContent.Fragments. Each map call builds a new
 * instance from the supplied reader, and the mapper holds no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FirstPlayableContentFragmentsFieldMapper : ResponseFieldMapper<Media.FirstPlayableContent.Fragments> {
  override fun map(responseReader: ResponseReader): Media.FirstPlayableContent.Fragments {
    return Media.FirstPlayableContent.Fragments(responseReader)
  }
}
