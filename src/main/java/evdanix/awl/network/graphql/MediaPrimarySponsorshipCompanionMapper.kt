/*
 * Wraps MediaPrimarySponsorship decoding in a ResponseFieldMapper that delegates each map call to
 * the MediaPrimarySponsorship companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun MediaPrimarySponsorshipCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.MediaPrimarySponsorship> {
    ShowPageMediaInfoQuery.MediaPrimarySponsorship.invoke(it)
}
