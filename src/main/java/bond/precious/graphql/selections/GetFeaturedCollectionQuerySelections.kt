/*
 * Describes the query for a media item's featured collection. It reads axisMedia chosen by the id
 * variable, then its mainContents collection, then that collection's page, using the
 * SimpleCollectionPage selection set. Only id is a variable; neither mainContents nor page takes
 * an argument, so no page number is sent. Lists are declared innermost first so each initializer
 * sees the lists it embeds.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.SimpleCollectionPageSelections
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
public object GetFeaturedCollectionQuerySelections {
  /**
   * __typename is read with the fragment so the returned object's type can be matched to
   * CollectionPage.
   */
  private val __page: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "CollectionPage", 
        possibleTypes = listOf("CollectionPage")
        ).selections(
        selections = SimpleCollectionPageSelections.__root
        ).build()
      )

  /**
   * page takes no argument here, unlike the page selections in the other queries that pass a page
   * number.
   */
  private val __mainContents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "page", 
        type = CollectionPage.type
        )
      .selections(__page)
      .build()
      )

  /**
   * mainContents has type Collection, so it nests the same page shape used by the collection
   * queries.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "mainContents", 
        type = Collection.type
        )
      .selections(__mainContents)
      .build()
      )

  /**
   * For id = "m1" the path is axisMedia(id: "m1"), then mainContents, then page, then the
   * CollectionPage fields.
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
