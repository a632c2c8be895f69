/*
 * Wraps Item.Fragments decoding in a ResponseFieldMapper that reads the fragment fields through
 * the Fragments companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper

fun ItemFragmentsCompanionMapper() = ResponseFieldMapper.invoke<ShowPageMediaInfoQuery.Item.Fragments> {
    ShowPageMediaInfoQuery.Item.Fragments.invoke(it)
}
