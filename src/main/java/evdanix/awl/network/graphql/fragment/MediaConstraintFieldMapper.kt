/*
 * Apollo ResponseFieldMapper for Media.MediaConstraint. Map builds a new instance from the given
 * reader and keeps no state.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaConstraintFieldMapper : ResponseFieldMapper<Media.MediaConstraint> {
  override fun map(responseReader: ResponseReader): Media.MediaConstraint {
    return Media.MediaConstraint(responseReader)
  }
}
