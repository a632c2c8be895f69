/*
 * Stateless ResponseFieldMapper for Config: each map call builds a new Config from the reader
 * through MediaTabInfo.Config.invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConfigMapper : ResponseFieldMapper<MediaTabInfo.Config> {
    override fun map(responseReader: ResponseReader): MediaTabInfo.Config {
        return MediaTabInfo.Config.invoke(responseReader)
    }
}
