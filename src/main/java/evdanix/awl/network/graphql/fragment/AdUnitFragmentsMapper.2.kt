/*
 * Lets Apollo map a response object into TrailerContent.AdUnit.Fragments by handing the reader
 * straight to that type's invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitFragmentsMapper : ResponseFieldMapper<TrailerContent.AdUnit.Fragments> {
    override fun map(reader: ResponseReader): TrailerContent.AdUnit.Fragments = TrailerContent.AdUnit.Fragments.invoke(reader)
}
