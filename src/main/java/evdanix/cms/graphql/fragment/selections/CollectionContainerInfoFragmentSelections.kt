/*
 * Describes, as nested Apollo compiled selections, which fields are read for a collection
 * container: the collection's page total, and the collection attributes with their sub-type and
 * filter options. Each private list is the child selection set of one field, and __root joins them
 * at the top. Kotlin runs an object's property initializers from top to bottom. Every child list
 * is therefore declared above the list that uses it; moving __root above them would leave it
 * holding nulls.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionAttributes
import evdanix.cms.graphql.type.CollectionAttributesOptions
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.SubType

object CollectionContainerInfoFragmentSelections {
  /**
   * Only the non-null total item count is read from the page; no items or paging flags are
   * requested here.
   */
  private val page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    )
    .selections(page)
    .build()
  )

  private val options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaTypes",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "keywords",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "collectionId",
      type = GraphQLString.type
    )
    .build()
  )

  private val collectionAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subType",
      type = SubType.type
    )
    .build(),
    CompiledField.Builder(
      name = "options",
      type = CollectionAttributesOptions.type
    )
    .selections(options)
    .build()
  )

  /**
   * Both top-level field types are nullable, so the response may carry null for either the
   * collection or its attributes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    )
    .selections(collection)
    .build(),
    CompiledField.Builder(
      name = "collectionAttributes",
      type = CollectionAttributes.type
    )
    .selections(collectionAttributes)
    .build()
  )
}
