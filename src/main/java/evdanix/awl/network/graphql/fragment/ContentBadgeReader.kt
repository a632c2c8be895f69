/*
 * Function object that reads one Content.Badge; ContentBadgesItemReader uses it for each badge
 * list element.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentBadgeReader : Function1<ResponseReader, Content.Badge> {
  override fun invoke(reader: ResponseReader): Content.Badge = Content.Badge.invoke(reader)
}
