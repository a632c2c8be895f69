/*
 * Returns a reader lambda that decodes a MainContents object by passing the ResponseReader to its
 * companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

fun AxisMediaCompanionMainContents() = { reader: ResponseReader ->
    ShowPageMediaInfoQuery.MainContents.invoke(reader)
}
