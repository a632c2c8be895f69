/*
 * Stateless ResponseFieldMapper for Element: each map call builds a new Element from the reader
 * through MediaTabInfo.Element.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ElementMapper : ResponseFieldMapper<MediaTabInfo.Element> {
    override fun map(responseReader: ResponseReader): MediaTabInfo.Element {
        return MediaTabInfo.Element.invoke(responseReader)
    }
}
