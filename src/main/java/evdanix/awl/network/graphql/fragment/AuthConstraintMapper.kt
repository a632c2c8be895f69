/*
 * Adapts TrailerContent.AuthConstraint to Apollo's ResponseFieldMapper. It passes each reader
 * unchanged to AuthConstraint's invoke and returns that result as is.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthConstraintMapper : ResponseFieldMapper<TrailerContent.AuthConstraint> {
    override fun map(reader: ResponseReader): TrailerContent.AuthConstraint = TrailerContent.AuthConstraint.invoke(reader)
}
