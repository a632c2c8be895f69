/*
 * Function object that turns a response reader into a Content.OfflineDownload by calling
 * Content.OfflineDownload.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfflineDownloadReader : Function1<ResponseReader, Content.OfflineDownload> {
  override fun invoke(reader: ResponseReader): Content.OfflineDownload = Content.OfflineDownload.invoke(reader)
}
