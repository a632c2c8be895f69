/*
 * Returns a reader lambda that decodes AxisMedia from a ResponseReader through its companion
 * invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

fun DataCompanionAxisMedia() = { reader: ResponseReader ->
    ShowPageMediaInfoQuery.AxisMedia.invoke(reader)
}
