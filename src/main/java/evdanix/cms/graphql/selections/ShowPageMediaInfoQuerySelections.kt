/*
 * Describes the response shape of a show page query for one AxisMedia by id: its own media fields,
 * a base layout of content elements, a primary sponsorship and a page of main contents.
 * Polymorphic levels select __typename beside CompiledFragment entries. The runtime matches each
 * object's type against possibleTypes and applies the fields of the matching fragment. Some
 * fragment lists, such as the sponsorship one, are shared across levels, so changing one changes
 * every place that uses it. Child lists come before their parents because the object's properties
 * initialize in order.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.MobileLinkSelections
import evdanix.cms.graphql.fragment.selections.PlayableContentSelections
import evdanix.cms.graphql.fragment.selections.ShowPageMediaSelections
import evdanix.cms.graphql.fragment.selections.SocialElementInfoSelections
import evdanix.cms.graphql.fragment.selections.SponsorshipInfoSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Sponsorship

object ShowPageMediaInfoQuerySelections {
  /**
   * Every layout element carries __typename and a non-null id. Link, Sponsorship and SocialElement
   * entries add their own fields, and an element of any other type comes back with only those two.
   */
  private val __mediaPageBaseLayout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )
    .selections(MobileLinkSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsorship",
      possibleTypes = listOf(
        "Sponsorship"
      )
    )
    .selections(SponsorshipInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SocialElement",
      possibleTypes = listOf(
        "SocialElement"
      )
    )
    .selections(SocialElementInfoSelections.__root)
    .build()
  )

  /**
   * This uses the same SponsorshipInfoSelections list as the layout, so the primary sponsorship
   * and the layout sponsorships share one field set.
   */
  private val __mediaPrimarySponsorship: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsorship",
      possibleTypes = listOf("Sponsorship")
    )
    .selections(SponsorshipInfoSelections.__root)
    .build()
  )

  /**
   * Content items gain PlayableContentSelections fields only when __typename is AxisContent; an
   * item of any other type yields just __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf(
        "AxisContent"
      )
    )
    .selections(PlayableContentSelections.__root)
    .build()
  )

  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * page is selected without arguments, so within a collection it is cached under one plain field
   * key, unlike the argument-keyed page in the search query.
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
   * The AxisMedia fragment sits on a field already typed AxisMedia, so it matches the returned
   * media. Its fields merge with the three fields selected directly below.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf(
        "AxisMedia"
      )
    )
    .selections(ShowPageMediaSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "mediaPageBaseLayout",
      type = AceContent.type.list()
    )
    .selections(__mediaPageBaseLayout)
    .build(),
    CompiledField.Builder(
      name = "mediaPrimarySponsorship",
      type = Sponsorship.type
    )
    .selections(__mediaPrimarySponsorship)
    .build(),
    CompiledField.Builder(
      name = "mainContents",
      type = Collection.type
    )
    .selections(__mainContents)
    .build()
  )

  /**
   * The media is looked up through the id variable, so each id gets its own cache field key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = com.apollographql.apollo3.api.CompiledVariable("id")
      ).build()
    ))
    .selections(__axisMedia)
    .build()
  )
}
