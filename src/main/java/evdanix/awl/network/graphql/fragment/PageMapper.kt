/*
 * Stateless ResponseFieldMapper for Page: each map call builds a new Page from the reader through
 * MediaTabInfo.Page.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageMapper : ResponseFieldMapper<MediaTabInfo.Page> {
    override fun map(responseReader: ResponseReader): MediaTabInfo.Page {
        return MediaTabInfo.Page.invoke(responseReader)
    }
}
