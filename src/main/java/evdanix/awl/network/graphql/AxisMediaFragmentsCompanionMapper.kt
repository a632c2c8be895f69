/*
 * Wraps AxisMedia.Fragments decoding in a ResponseFieldMapper, so the Fragments companion reads
 * the fragment data from each reader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun AxisMediaFragmentsCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.AxisMedia.Fragments> {
    ShowPageMediaInfoQuery.AxisMedia.Fragments.invoke(it)
}
