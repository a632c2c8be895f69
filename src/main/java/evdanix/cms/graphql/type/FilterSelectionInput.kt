/*
 * Filter selection input whose fields all default to Optional.Absent, so an empty instance sends
 * no fields.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.Optional

data class FilterSelectionInput(
  val filter: Optional<MediaFilter?> = Optional.Absent,
  val selectedFilterValues: Optional<List<FilterCountInput>?> = Optional.Absent,
  val selectedIds: Optional<List<String>?> = Optional.Absent
)
