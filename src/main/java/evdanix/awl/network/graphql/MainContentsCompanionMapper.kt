/*
 * Wraps MainContents decoding in a ResponseFieldMapper, and each map call is delegated to the
 * MainContents companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun MainContentsCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.MainContents> {
    ShowPageMediaInfoQuery.MainContents.invoke(it)
}
