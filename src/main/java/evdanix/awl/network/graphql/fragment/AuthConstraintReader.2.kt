/*
 * Exposes TrailerContent.AuthConstraint's invoke as a function value, so readObject calls can take
 * it directly.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthConstraintReader : (ResponseReader) -> TrailerContent.AuthConstraint {
  override fun invoke(reader: ResponseReader) = TrailerContent.AuthConstraint.invoke(reader)
}
