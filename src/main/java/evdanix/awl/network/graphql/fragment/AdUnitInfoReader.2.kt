package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function-typed singleton, so AdUnitInfo parsing can be passed as a lambda.
 */
internal object AdUnitInfoReader : (ResponseReader) -> AdUnitInfo {
  override fun invoke(reader: ResponseReader) = AdUnitInfo.invoke(reader)
}
