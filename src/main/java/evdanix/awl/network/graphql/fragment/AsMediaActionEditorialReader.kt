/*
 * Exposes the ShowPageMedia.AsMediaActionEditorial constructor as a function value from a
 * stateless object. It gives the same result as AsMediaActionEditorialMapper.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsMediaActionEditorialReader : Function1<ResponseReader, ShowPageMedia.AsMediaActionEditorial> {
  override operator fun invoke(reader: ResponseReader): ShowPageMedia.AsMediaActionEditorial =
      ShowPageMedia.AsMediaActionEditorial(reader)
}
