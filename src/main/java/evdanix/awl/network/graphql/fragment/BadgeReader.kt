/*
 * Builds the package-level Badge type from a reader as a function value. This is a different type
 * from ShowPageMedia.Badge.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeReader : Function1<ResponseReader, Badge> {
  override operator fun invoke(reader: ResponseReader): Badge = Badge(reader)
}
