/*
 * Stateless singleton function that builds a Media.MediaConstraint by passing the reader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object MediaConstraintMapper : (ResponseReader) -> Media.MediaConstraint {
  override fun invoke(reader: ResponseReader): Media.MediaConstraint {
    return Media.MediaConstraint(reader)
  }
}
