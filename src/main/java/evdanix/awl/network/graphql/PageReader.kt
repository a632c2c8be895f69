/*
 * Function object that reads a RelatedContentsQuery.Page from a response reader via its invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageReader:(ResponseReader) -> RelatedContentsQuery.Page {
    override fun invoke(reader: ResponseReader): RelatedContentsQuery.Page {
        return RelatedContentsQuery.Page.invoke(reader)
    }
}
