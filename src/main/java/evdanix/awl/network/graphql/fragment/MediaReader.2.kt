/*
 * Exposes the package-level Media constructor as a function value that takes a reader.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaReader : Function1<ResponseReader, Media> {
  override operator fun invoke(reader: ResponseReader): Media = Media(reader)
}
