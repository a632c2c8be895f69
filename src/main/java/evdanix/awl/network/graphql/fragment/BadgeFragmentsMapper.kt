/*
 * Wraps the ShowPageMedia.Badge.Fragments constructor in a ResponseFieldMapper. It passes the
 * reader on unchanged and adds no checks of its own.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BadgeFragmentsMapper : ResponseFieldMapper<ShowPageMedia.Badge.Fragments> {
  override fun map(responseReader: ResponseReader): ShowPageMedia.Badge.Fragments = ShowPageMedia.Badge.Fragments(responseReader)
}
