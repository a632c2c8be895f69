/*
 * Function object that parses a Badge fragment by handing the reader to Badge's companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaBadgeFragmentsCompanionInvokeBadge : Function1<ResponseReader, Badge> {
  override fun invoke(reader: ResponseReader): Badge = Badge.invoke(reader)
}
