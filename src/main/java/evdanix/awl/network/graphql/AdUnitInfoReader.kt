/*
 * Function object that reads an AdUnitInfo fragment from a response reader by delegating to
 * AdUnitInfo.invoke.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.fragment.AdUnitInfo

internal object AdUnitInfoReader:(ResponseReader) -> AdUnitInfo {
    override fun invoke(reader: ResponseReader): AdUnitInfo {
        return AdUnitInfo.invoke(reader)
    }
}
