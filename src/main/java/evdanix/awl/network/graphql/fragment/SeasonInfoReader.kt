/*
 * Exposes the package-level SeasonInfo constructor as a stateless function value over a reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeasonInfoReader : Function1<ResponseReader, SeasonInfo> {
  override operator fun invoke(reader: ResponseReader): SeasonInfo = SeasonInfo(reader)
}
