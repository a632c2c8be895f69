/*
 * Function object that parses an AdUnitInfo fragment by handing the reader to AdUnitInfo's
 * companion invoke.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaAdUnitFragmentsCompanionInvokeAdUnitInfo : Function1<ResponseReader, AdUnitInfo> {
  override fun invoke(reader: ResponseReader): AdUnitInfo = AdUnitInfo.invoke(reader)
}
