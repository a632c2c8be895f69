/*
 * Wraps PlayableContent.Media.invoke as a function object taking a ResponseReader and returning
 * Media.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaReader : Function1<ResponseReader, PlayableContent.Media> {
  override fun invoke(reader: ResponseReader): PlayableContent.Media = PlayableContent.Media.invoke(reader)
}
