/*
 * Wraps PlayableContent.AdUnit.invoke as a function object, usable wherever a
 * ResponseReader-to-AdUnit lambda is expected.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AdUnitReader : Function1<ResponseReader, PlayableContent.AdUnit> {
  override fun invoke(reader: ResponseReader): PlayableContent.AdUnit = PlayableContent.AdUnit.invoke(reader)
}
