/*
 * Builds the selection tree for one query. It picks a rotator by the id variable, then reads its
 * collection with mode fixed to NONE. From that collection it reads one page, chosen by the
 * pageNum variable, using the SimpleCollectionPage selection set. Each private list is the child
 * selection set of one field, and __root links them from the outermost field inward. Object
 * properties initialize top to bottom, so each list is declared after the lists it embeds.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.SimpleCollectionPageSelections
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Rotator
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
public object AxisRotatorQuerySelections {
  /**
   * __typename is read alongside the fragment so the object's type can be matched against the
   * CollectionPage condition before the shared page fields apply.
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
   * The page argument is filled from the pageNum variable at request time, so pageNum = 3 reads
   * the field as page(page: 3).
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
          name = "pageNum"
          )
          ).build()
        ))
      .selections(__page)
      .build()
      )

  /**
   * mode is a fixed literal rather than a variable, so every request sends NONE.
   */
  private val __rotator: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "collection", 
        type = Collection.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "mode", 
          value = "NONE"
          ).build()
        ))
      .selections(__collection)
      .build()
      )

  /**
   * For id = "r1" and pageNum = 2 the path is rotator(id: "r1"), then collection(mode: NONE), then
   * page(page: 2), then __typename plus the CollectionPage fields.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "rotator", 
        type = Rotator.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable(
          name = "id"
          )
          ).build()
        ))
      .selections(__rotator)
      .build()
      )
}
// @formatter:on
