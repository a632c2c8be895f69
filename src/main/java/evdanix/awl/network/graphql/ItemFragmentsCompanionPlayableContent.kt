/*
 * Returns a reader lambda that decodes the PlayableContent fragment by handing the ResponseReader
 * to its companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.PlayableContent

fun ItemFragmentsCompanionPlayableContent() = { reader: ResponseReader ->
    PlayableContent.invoke(reader)
}
