/*
 * Holds the single url string read for an image fragment as plain fragment data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class AceImageInfo(
    val url: String
) : Fragment.Data
