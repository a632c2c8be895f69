/*
 * Implements ResponseFieldMapper for Content.AuthConstraint.Fragments; map reads nothing itself
 * and passes the reader to that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthConstraintFragmentsCompanionMapper : ResponseFieldMapper<Content.AuthConstraint.Fragments> {
  override fun map(responseReader: ResponseReader): Content.AuthConstraint.Fragments =
      Content.AuthConstraint.Fragments.invoke(responseReader)
}
