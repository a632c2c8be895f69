/*
 * Function-object wrapper over PlayableContent.AuthConstraint.invoke, which
 * AuthConstraintItemReader calls on each object inside a list.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthConstraintReader : Function1<ResponseReader, PlayableContent.AuthConstraint> {
  override fun invoke(reader: ResponseReader): PlayableContent.AuthConstraint =
      PlayableContent.AuthConstraint.invoke(reader)
}
