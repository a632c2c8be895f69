/*
 * Singleton function that builds a MobileLink by handing the given ResponseReader to its
 * constructor.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MobileLinkReader : Function1<ResponseReader, MobileLink> {
  override fun invoke(reader: ResponseReader): MobileLink = MobileLink(reader)
}
