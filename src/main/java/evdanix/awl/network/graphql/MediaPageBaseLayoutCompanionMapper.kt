/*
 * Wraps MediaPageBaseLayout decoding in a ResponseFieldMapper that delegates every map call to the
 * MediaPageBaseLayout companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun MediaPageBaseLayoutCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.MediaPageBaseLayout> {
    ShowPageMediaInfoQuery.MediaPageBaseLayout.invoke(it)
}
