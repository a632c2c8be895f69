/*
 * Selects only the style of an optional RotatorConfig under config, one level deep. When config is
 * null, no style is read.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.RotatorConfig

public object GridInfoFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "config",
      type = RotatorConfig.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "style",
        type = ElementStyle.type
      ).build()
    )).build()
  )
}
