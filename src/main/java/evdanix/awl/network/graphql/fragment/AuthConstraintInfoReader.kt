/*
 * Singleton function object that turns a response reader into an AuthConstraintInfo through
 * AuthConstraintInfo's own invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthConstraintInfoReader : Function1<ResponseReader, AuthConstraintInfo> {
  override fun invoke(reader: ResponseReader): AuthConstraintInfo = AuthConstraintInfo.invoke(reader)
}
