package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function-typed singleton, so AuthConstraintInfo parsing can be passed as a lambda.
 */
internal object AuthConstraintInfoReader : (ResponseReader) -> AuthConstraintInfo {
  override fun invoke(reader: ResponseReader) = AuthConstraintInfo.invoke(reader)
}
