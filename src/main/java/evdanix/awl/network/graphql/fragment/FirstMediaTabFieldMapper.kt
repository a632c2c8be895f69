/*
 * Apollo ResponseFieldMapper for Media.FirstMediaTab. Map constructs the object directly from the
 * reader it receives and stores nothing.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FirstMediaTabFieldMapper : ResponseFieldMapper<Media.FirstMediaTab> {
  override fun map(responseReader: ResponseReader): Media.FirstMediaTab {
    return Media.FirstMediaTab(responseReader)
  }
}
