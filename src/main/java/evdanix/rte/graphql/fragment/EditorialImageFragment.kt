/*
 * Holds a fragment's image data: a required URL, optional alt text and breakpoint.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Fragment

import evdanix.rte.graphql.type.Breakpoint

public data class EditorialImageFragment(
  public val url: String,
  public val altText: String?,
  public val breakpoint: Breakpoint?,
) : Fragment.Data
