/*
 * Apollo ResponseFieldMapper for Media.FirstMediaTab.Fragments. Each call builds a new instance
 * from the supplied reader and keeps no state between calls.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FirstMediaTabFragmentsFieldMapper : ResponseFieldMapper<Media.FirstMediaTab.Fragments> {
  override fun map(responseReader: ResponseReader): Media.FirstMediaTab.Fragments {
    return Media.FirstMediaTab.Fragments(responseReader)
  }
}
