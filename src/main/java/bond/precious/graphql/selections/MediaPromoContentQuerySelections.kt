/*
 * Describes the query for a media item's promotional contents. It reads axisMedia by id, then its
 * promotionalContents collection with mode fixed to NONE, then one page chosen by pageNum. On that
 * page it reads the paging totals and the list of items, using the Content selection set. Data
 * flows from __root inward through __axisMedia, __promotionalContents and __page to __items. The
 * lists are declared in the reverse of that order so each is initialized before it is embedded.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.ContentSelections
import bond.precious.graphql.type.AceContent
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// @formatter:off
@kotlin.Suppress(
   "RedundantExplicitType",
   "RedundantVisibilityModifier",
   "TestOnlyProblems",
   "UNCHECKED_CAST",
   "kotlin:S1192",
   "kotlin:S1479",
   "kotlin:S1905",
   "kotlin:S3776",
   "kotlin:S6539"
)
public object MediaPromoContentQuerySelections {
  /**
   * Applied to each item; the Content fields are read only for items whose __typename is
   * AxisContent. The list's element type is AceContent, so items of any other type get only
   * __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "AxisContent", 
        possibleTypes = listOf("AxisContent")
        ).selections(
        selections = ContentSelections.__root
        ).build()
      )

  /**
   * Unlike the page selections built on the SimpleCollectionPage set, this one lists the page's
   * fields directly. It has three non-null counts and a nullable items list whose elements may
   * also be null.
   */
  private val __page: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "totalItemCount", 
        type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "totalPageCount", 
        type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "totalPageItemCount", 
        type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "items", 
        type = AceContent.type.list()
        ).selections(__items)
      .build()
      )

  /**
   * page is bound to the pageNum variable; with pageNum = 1 it is read as page(page: 1).
   */
  private val __promotionalContents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "page", 
        type = CollectionPage.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "page", 
          value = CompiledVariable(
          name = "pageNum"
          )
          ).build()
        ))
      .selections(__page)
      .build()
      )

  /**
   * mode is the literal NONE, the same fixed value the rotator query sends.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "promotionalContents", 
        type = Collection.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "mode", 
          value = "NONE"
          ).build()
        ))
      .selections(__promotionalContents)
      .build()
      )

  /**
   * For id = "m1" and pageNum = 1 the path is axisMedia(id: "m1"), then promotionalContents(mode:
   * NONE), then page(page: 1), then the three totals and items.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "axisMedia", 
        type = AxisMedia.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable(
          name = "id"
          )
          ).build()
        ))
      .selections(__axisMedia)
      .build()
      )
}
// @formatter:on
