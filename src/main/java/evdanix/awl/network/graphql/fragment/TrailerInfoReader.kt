/*
 * Exposes the package-level TrailerInfo constructor as a stateless function value over a reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrailerInfoReader : Function1<ResponseReader, TrailerInfo> {
  override operator fun invoke(reader: ResponseReader): TrailerInfo = TrailerInfo(reader)
}
