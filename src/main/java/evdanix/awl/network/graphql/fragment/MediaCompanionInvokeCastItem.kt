/*
 * Builds a Media.Cast from an object reader, as the per-element step of MediaCompanionInvokeCast.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaCompanionInvokeCastItem : Function1<ResponseReader, Media.Cast> {
  override fun invoke(reader: ResponseReader): Media.Cast = Media.Cast.invoke(reader)
}
