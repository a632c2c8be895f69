/*
 * Singleton function that builds an AceAdUnitInfo by handing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AceAdUnitInfoReader : Function1<ResponseReader, AceAdUnitInfo> {
  override fun invoke(reader: ResponseReader): AceAdUnitInfo = AceAdUnitInfo(reader)
}
