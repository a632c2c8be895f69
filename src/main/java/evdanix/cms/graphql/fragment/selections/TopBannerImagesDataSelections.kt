/*
 * Selects a top banner image entry: its breakpoint and an image whose fields come from
 * ImageDataSelections.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.ImageDataSelections
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.BreakPoint
import evdanix.cms.graphql.type.GraphQLString

public object TopBannerImagesDataSelections {
  /**
   * breakPoint and image are both nullable. Image data is read only when the image's __typename is
   * "AceImage"; with any other type name, only __typename is selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakPoint",
      type = BreakPoint.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = AceImage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AceImage",
        possibleTypes = listOf("AceImage")
      ).selections(ImageDataSelections.__root).build()
    )).build()
  )
}
