/*
 * Describes the query for a media item's related content. It reads axisMedia by id, with
 * showPersonalizedMoreLikeThis and personalizedMoreLikeThisCollectionID. It also reads a list of
 * related collections, each with scalar details, a page of its collection via the
 * SimpleCollectionPage set, and its ad unit via the AdUnitInfo set. Only id is a variable; the
 * nested page field takes no argument. The lists build upward from __page and __adUnit through
 * __collection and __relatedCollections to __axisMedia and __root. That is also their declaration
 * order, so every embedded list is initialized first.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.AdUnitInfoSelections
import bond.precious.graphql.fragment.selections.SimpleCollectionPageSelections
import bond.precious.graphql.type.AxisAdUnit
import bond.precious.graphql.type.AxisCollection
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLID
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
public object RelatedContentsQuerySelections {
  /**
   * __typename is read with the fragment so the page's type can be matched to CollectionPage.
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
   * page takes no argument, so no page number is sent for related collections.
   */
  private val __collection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "page", 
        type = CollectionPage.type
        ).selections(__page)
      .build()
      )

  /**
   * Same pairing for the ad unit: AdUnitInfo fields apply only when __typename is AxisAdUnit.
   */
  private val __adUnit: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "AxisAdUnit", 
        possibleTypes = listOf("AxisAdUnit")
        ).selections(
        selections = AdUnitInfoSelections.__root
        ).build()
      )

  /**
   * Read once per element of relatedCollections. id, title and axisId are non-null, while
   * axisCollectionItemCount, collection and adUnit may be null. When collection or adUnit is null,
   * its nested selections are absent.
   */
  private val __relatedCollections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "id", 
        type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "axisCollectionItemCount", 
        type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
        name = "title", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "axisId", 
        type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "collection", 
        type = Collection.type
        ).selections(__collection)
      .build(),
        CompiledField.Builder(
        name = "adUnit", 
        type = AxisAdUnit.type
        ).selections(__adUnit)
      .build()
      )

  /**
   * showPersonalizedMoreLikeThis is non-null but personalizedMoreLikeThisCollectionID is nullable,
   * so the id can be absent while the flag is present. relatedCollections is a nullable list of
   * nullable AxisCollection elements.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "personalizedMoreLikeThisCollectionID", 
        type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
        name = "showPersonalizedMoreLikeThis", 
        type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "relatedCollections", 
        type = AxisCollection.type.list()
        ).selections(__relatedCollections)
      .build()
      )

  /**
   * For id = "m1" the path is axisMedia(id: "m1"), then relatedCollections, then for each element
   * its scalars, its collection and page, and its adUnit.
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
