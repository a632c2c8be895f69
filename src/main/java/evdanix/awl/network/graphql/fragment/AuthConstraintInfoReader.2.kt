package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes AuthConstraintInfo.invoke as a plain function value over a ResponseReader.
 */
internal object AuthConstraintInfoReader : Function1<ResponseReader, AuthConstraintInfo> {
  override fun invoke(reader: ResponseReader): AuthConstraintInfo = AuthConstraintInfo.invoke(reader)
}
