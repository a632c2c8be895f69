/*
 * Maps a response into the Fragments holder nested in PlayableContent.AuthConstraint through
 * Apollo's ResponseFieldMapper, leaving all field reading to
 * PlayableContent.AuthConstraint.Fragments.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthConstraintFragmentsFieldMapper : ResponseFieldMapper<PlayableContent.AuthConstraint.Fragments> {
  override fun map(responseReader: ResponseReader): PlayableContent.AuthConstraint.Fragments = PlayableContent.AuthConstraint.Fragments.invoke(responseReader)
}
