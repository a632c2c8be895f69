/*
 * Selects a brand's icon as a single image object whose imageType and url are non-null and whose
 * description and altText may be null.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object BrandIconsSelections {
  /**
   * Kept above __root so that it has already been built when __root attaches it to the image field
   * during initialization.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageType", CompiledGraphQL._notNull(bond.precious.graphql.type.ImageType.type)).build(),
    CompiledField.Builder("url", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("altText", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", bond.precious.graphql.type.AceImage.type)
    .selections(__image).build()
  )
}
