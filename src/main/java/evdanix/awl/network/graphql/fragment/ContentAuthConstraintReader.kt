/*
 * Singleton reader for a single Content.AuthConstraint; it is the object reader that
 * ContentAuthConstraintsItemReader uses.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentAuthConstraintReader : Function1<ResponseReader, Content.AuthConstraint> {
  override fun invoke(reader: ResponseReader): Content.AuthConstraint =
      Content.AuthConstraint.invoke(reader)
}
