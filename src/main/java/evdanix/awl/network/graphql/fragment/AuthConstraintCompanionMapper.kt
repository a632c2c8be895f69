/*
 * Lets Apollo map a response reader into a Content.AuthConstraint by handing the reader unchanged
 * to that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthConstraintCompanionMapper : ResponseFieldMapper<Content.AuthConstraint> {
  override fun map(responseReader: ResponseReader): Content.AuthConstraint =
      Content.AuthConstraint.invoke(responseReader)
}
