/*
 * Singleton function that builds a SocialElementInfo by passing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SocialElementInfoReader : Function1<ResponseReader, SocialElementInfo> {
  override fun invoke(reader: ResponseReader): SocialElementInfo = SocialElementInfo(reader)
}
