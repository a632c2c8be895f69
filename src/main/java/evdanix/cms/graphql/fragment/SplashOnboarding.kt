/*
 * Holds the splash onboarding fragment's fields. Link pairs the JSON __typename with a parsed
 * LinkData fragment, and Image keeps only a URL.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class SplashOnboarding(
  val ctaText: String?,
  val dismissButtonText: String?,
  val id: String,
  val link: Link?,
  val summary: String?,
  val title: String,
  val image: Image?
) : Fragment.Data {
  data class Link(
    val __typename: String,
    val linkData: LinkData
  )

  data class Image(
    val url: String
  )
}
