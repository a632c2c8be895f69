/*
 * Singleton function that builds a MediaTabInfo.AdUnit by passing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsGridAdUnitReader : Function1<ResponseReader, MediaTabInfo.AdUnit> {
  override fun invoke(reader: ResponseReader): MediaTabInfo.AdUnit = MediaTabInfo.AdUnit(reader)
}
