/*
 * Returns a reader lambda that decodes the MobileLink fragment by passing the ResponseReader to
 * its companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.MobileLink

fun MediaPageBaseLayoutFragmentsCompanionMobileLink() = { reader: ResponseReader ->
    MobileLink.invoke(reader)
}
