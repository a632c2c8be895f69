/*
 * Returns a reader lambda that decodes the SocialElementInfo fragment by passing the
 * ResponseReader straight to its companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.SocialElementInfo

fun MediaPageBaseLayoutFragmentsCompanionSocialElementInfo() = { reader: ResponseReader ->
    SocialElementInfo.invoke(reader)
}
