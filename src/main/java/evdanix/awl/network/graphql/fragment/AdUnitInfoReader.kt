/*
 * Wraps AdUnitInfo's invoke as a singleton function object, usable wherever a reader-to-model
 * function is expected.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdUnitInfoReader : Function1<ResponseReader, AdUnitInfo> {
  override fun invoke(reader: ResponseReader): AdUnitInfo = AdUnitInfo.invoke(reader)
}
