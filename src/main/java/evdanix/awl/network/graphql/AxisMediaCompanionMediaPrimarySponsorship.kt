/*
 * Returns a reader lambda that decodes MediaPrimarySponsorship by handing the ResponseReader to
 * its companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

fun AxisMediaCompanionMediaPrimarySponsorship() = { reader: ResponseReader ->
    ShowPageMediaInfoQuery.MediaPrimarySponsorship.invoke(reader)
}
