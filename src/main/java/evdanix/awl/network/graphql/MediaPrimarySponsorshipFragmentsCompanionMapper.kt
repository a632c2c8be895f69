/*
 * Wraps MediaPrimarySponsorship.Fragments decoding in a ResponseFieldMapper, so the Fragments
 * companion reads the fragment fields from each reader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun MediaPrimarySponsorshipFragmentsCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.MediaPrimarySponsorship.Fragments> {
    ShowPageMediaInfoQuery.MediaPrimarySponsorship.Fragments.invoke(it)
}
