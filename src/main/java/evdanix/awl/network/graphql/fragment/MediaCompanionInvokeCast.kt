/*
 * Reads one cast list element by opening the nested object and letting
 * MediaCompanionInvokeCastItem build the Media.Cast.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeCast : Function1<ResponseReader.ListItemReader, Media.Cast> {
  override fun invoke(reader: ResponseReader.ListItemReader): Media.Cast =
      reader.readObject<Media.Cast> { MediaCompanionInvokeCastItem(it) }
}
