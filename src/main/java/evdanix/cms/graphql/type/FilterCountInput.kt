/*
 * Filter input with a required count; id and name default to Absent and are left out.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.Optional

data class FilterCountInput(
  val count: Int,
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
)
