/*
 * Singleton function that builds a MediaTabInfo.Config by passing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsGridConfigReader : Function1<ResponseReader, MediaTabInfo.Config> {
  override fun invoke(reader: ResponseReader): MediaTabInfo.Config = MediaTabInfo.Config(reader)
}
