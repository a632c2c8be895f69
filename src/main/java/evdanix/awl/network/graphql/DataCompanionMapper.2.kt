/*
 * Wraps decoding of the query's Data in a ResponseFieldMapper that delegates to the Data companion
 * invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun DataCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.Data> {
    ShowPageMediaInfoQuery.Data.invoke(it)
}
