/*
 * Wraps AxisMedia decoding in a ResponseFieldMapper, so each map call reads one AxisMedia from the
 * given reader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun AxisMediaCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.AxisMedia> {
    ShowPageMediaInfoQuery.AxisMedia.invoke(it)
}
