/*
 * Returns a reader lambda that decodes the ShowPageMedia fragment by passing the ResponseReader to
 * its companion invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.ShowPageMedia

fun AxisMediaFragmentsCompanionShowPageMedia() = { reader: ResponseReader ->
    ShowPageMedia.invoke(reader)
}
