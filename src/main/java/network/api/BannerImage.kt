/*
 * Image record whose breakPoint, typed by the GraphQL BreakPoint type, is its only non-null field.
 */
package network.api

import bond.precious.graphql.type.BreakPoint

data class BannerImage(val breakPoint: BreakPoint, val imageUrl: String?, val altText: String?)
