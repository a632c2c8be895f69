/*
 * A stateless singleton that exposes the reader-taking ShowPageMedia.Action constructor as a plain
 * Kotlin function value.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionReader : Function1<ResponseReader, ShowPageMedia.Action> {
  override operator fun invoke(reader: ResponseReader): ShowPageMedia.Action = ShowPageMedia.Action(reader)
}
