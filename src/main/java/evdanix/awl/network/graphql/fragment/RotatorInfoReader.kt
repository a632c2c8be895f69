/*
 * Singleton function that builds a RotatorInfo by handing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RotatorInfoReader : Function1<ResponseReader, RotatorInfo> {
  override fun invoke(reader: ResponseReader): RotatorInfo = RotatorInfo(reader)
}
