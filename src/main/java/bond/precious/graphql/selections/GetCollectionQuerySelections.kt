/*
 * Describes the query that loads one page of a collection. It reads axisCollection chosen by the
 * id variable, then its collection field with no arguments. From that collection it reads the page
 * chosen by the page variable, using the SimpleCollectionPage selection set. The private lists are
 * the child selection sets of each level, and __root is the entry point. They are listed innermost
 * first because each initializer reads the lists below it.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.SimpleCollectionPageSelections
import bond.precious.graphql.type.AxisCollection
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
public object GetCollectionQuerySelections {
  /**
   * __typename lets the page's type be matched to the CollectionPage condition before the shared
   * fields apply.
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
   * Here the variable is named page, like the argument; with page = 0 the field is read as
   * page(page: 0).
   */
  private val __collection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "page", 
        type = CollectionPage.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "page", 
          value = CompiledVariable(
          name = "page"
          )
          ).build()
        ))
      .selections(__page)
      .build()
      )

  /**
   * collection is selected without arguments; only its parent and its page field are
   * parameterized.
   */
  private val __axisCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "collection", 
        type = Collection.type
        )
      .selections(__collection)
      .build()
      )

  /**
   * For id = "c1" and page = 2 the path is axisCollection(id: "c1"), then collection, then
   * page(page: 2), then the CollectionPage fields.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "axisCollection", 
        type = AxisCollection.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable(
          name = "id"
          )
          ).build()
        ))
      .selections(__axisCollection)
      .build()
      )
}
// @formatter:on
