/*
 * Wraps Item decoding in a ResponseFieldMapper, and each map call is delegated to the Item
 * companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun ItemCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.Item> {
    ShowPageMediaInfoQuery.Item.invoke(it)
}
