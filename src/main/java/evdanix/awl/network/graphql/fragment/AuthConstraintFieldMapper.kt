/*
 * Lets Apollo map a response into PlayableContent.AuthConstraint through ResponseFieldMapper; all
 * field reading is done by PlayableContent.AuthConstraint.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthConstraintFieldMapper : ResponseFieldMapper<PlayableContent.AuthConstraint> {
  override fun map(responseReader: ResponseReader): PlayableContent.AuthConstraint = PlayableContent.AuthConstraint.invoke(responseReader)
}
