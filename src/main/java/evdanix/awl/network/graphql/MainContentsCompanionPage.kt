/*
 * Returns a reader lambda that decodes a Page object from a ResponseReader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

fun MainContentsCompanionPage() = { reader: ResponseReader ->
    ShowPageMediaInfoQuery.Page.invoke(reader)
}
