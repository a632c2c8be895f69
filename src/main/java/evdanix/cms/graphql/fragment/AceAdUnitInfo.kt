/*
 * Holds ad-unit fields read from a GraphQL fragment; every field may be null except adultAudience,
 * and keyValue groups further optional string values.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AceAdUnitInfo(
    val product: String?,
    val heroBrand: String?,
    val pageType: String?,
    val revShare: String?,
    val title: String?,
    val analyticsTitle: String?,
    val adultAudience: Boolean,
    val keyValue: KeyValue?
) : Fragment.Data {
    data class KeyValue(
        val adTarget: String?,
        val revShare: String?,
        val pageTitle: String?,
        val mediaType: String?,
        val contentType: String?
    )
}
