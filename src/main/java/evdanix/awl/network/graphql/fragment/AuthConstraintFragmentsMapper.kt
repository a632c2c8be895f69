/*
 * Lets Apollo map a response object into TrailerContent.AuthConstraint.Fragments. Map keeps no
 * state and forwards the reader to that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthConstraintFragmentsMapper : ResponseFieldMapper<TrailerContent.AuthConstraint.Fragments> {
    override fun map(reader: ResponseReader): TrailerContent.AuthConstraint.Fragments = TrailerContent.AuthConstraint.Fragments.invoke(reader)
}
