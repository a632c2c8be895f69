/*
 * Wraps MediaPageBaseLayout.Fragments decoding in a ResponseFieldMapper, so the Fragments
 * companion reads the fragment fields from each reader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun MediaPageBaseLayoutFragmentsCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.MediaPageBaseLayout.Fragments> {
    ShowPageMediaInfoQuery.MediaPageBaseLayout.Fragments.invoke(it)
}
