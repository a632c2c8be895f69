/*
 * Describes, as Apollo compiled selection trees, the fields a media-page query requests under
 * axisMedia(id: $id). The trees are built bottom-up: small lists for layout items, sponsorship and
 * page items are nested into page, mainContents and axisMedia, and only __root is visible outside
 * the object. Object properties initialize from top to bottom, so each private list must be
 * declared before the list that embeds it. Otherwise the embedding list would see null while it is
 * being built.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.MobileLinkSelections
import bond.precious.graphql.fragment.selections.PlayableContentSelections
import bond.precious.graphql.fragment.selections.ShowPageMediaSelections
import bond.precious.graphql.fragment.selections.SocialElementInfoSelections
import bond.precious.graphql.fragment.selections.SponsorshipInfoSelections
import bond.precious.graphql.type.AceContent
import bond.precious.graphql.type.AxisMedia
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Sponsorship

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object ShowPageMediaInfoQuerySelections {
  /**
   * Each layout element returns __typename and id. It gets the Link, Sponsorship or SocialElement
   * fragment fields only when its typename matches that condition, so any other AceContent type
   * yields just the two scalars.
   */
  private val __mediaPageBaseLayout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(MobileLinkSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsorship",
      possibleTypes = listOf("Sponsorship")
    )
    .selections(SponsorshipInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SocialElement",
      possibleTypes = listOf("SocialElement")
    )
    .selections(SocialElementInfoSelections.__root)
    .build()
  )

  /**
   * Sponsorship fields are taken through a fragment even though the field is already typed
   * Sponsorship, with __typename selected beside it.
   */
  private val __mediaPrimarySponsorship: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsorship",
      possibleTypes = listOf("Sponsorship")
    )
    .selections(SponsorshipInfoSelections.__root)
    .build()
  )

  /**
   * Only AxisContent items get the PlayableContent fields; any other AceContent in the list
   * contributes just __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    )
    .selections(PlayableContentSelections.__root)
    .build()
  )

  /**
   * items is a nullable list of AceContent. This page field takes no page argument, unlike the one
   * in the grid selections.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Forms the mainContents, page, items chain that ends in the playable content entries.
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
   * ShowPageMedia fields sit under an AxisMedia condition although the parent field is typed
   * AxisMedia. The three layout, sponsorship and contents fields are selected directly on it.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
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
   * This is the one public entry: a single nullable axisMedia field whose id argument is bound to
   * the operation variable named id rather than to a fixed value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    )
    .selections(__axisMedia)
    .build()
  )
}
