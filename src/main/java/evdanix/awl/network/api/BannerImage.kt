/*
 * Pairs a required BreakPoint with a nullable image URL and alt text.
 */
package evdanix.awl.network.api

import evdanix.awl.network.graphql.type.BreakPoint

data class BannerImage(
    val breakPoint: BreakPoint,
    val imageUrl: String?,
    val altText: String?
)
