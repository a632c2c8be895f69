/*
 * Lays out, as nested CompiledField and CompiledFragment entries, what a promo teaser selects:
 * plain string fields, two image fields, a brand, a promoted content object and a list of link
 * buttons. Every object field selects __typename first and then one or more type-conditioned
 * fragments, whose selections come from other objects' __root lists. Apollo runtime code walks
 * this tree against a response. Changing a nested __root, here or in a shared object, changes what
 * every parent that references it reads.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.AceImageInfoSelections
import evdanix.cms.graphql.fragment.selections.AppScreenFragmentSelections
import evdanix.cms.graphql.fragment.selections.AxisMediaBasicInfoSelections
import evdanix.cms.graphql.fragment.selections.BasicAxisContentFragmentSelections
import evdanix.cms.graphql.fragment.selections.BrandInfoSelections
import evdanix.cms.graphql.fragment.selections.LinkCollectionSelections
import evdanix.cms.graphql.fragment.selections.MobileLinkFragmentSelections
import evdanix.cms.graphql.fragment.selections.PromoAxisImageSelections
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.Brand
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Link
import evdanix.cms.graphql.type.PromotedContent

/**
 * Holds one immutable list, built when the object is first accessed. image and mobileImage reuse
 * the same two shared lists, PromoAxisImageSelections and AceImageInfoSelections, so editing
 * either shared list changes both fields.
 */
public object PromoTeaserInfoSelections {
  /**
   * Only id is declared non-null. The other scalars and every object field may be null, and
   * linkButtons is a nullable list whose elements are non-null. A type-conditioned fragment
   * applies only when the object's __typename is in its possibleTypes. For example, an image with
   * __typename "AceImage" gets AceImageInfoSelections but not PromoAxisImageSelections, and
   * promotedContent with __typename "Screen" gets only AppScreenFragmentSelections. A __typename
   * matching none of the four promotedContent conditions leaves only __typename selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "promotionalOneliner",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkLabel",
      type = GraphQLString.type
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
        typeCondition = "AxisObject",
        possibleTypes = listOf("AxisObject")
      ).selections(PromoAxisImageSelections.__root).build(),
      CompiledFragment.Builder(
        typeCondition = "AceImage",
        possibleTypes = listOf("AceImage")
      ).selections(AceImageInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "mobileImage",
      type = AceImage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisObject",
        possibleTypes = listOf("AxisObject")
      ).selections(PromoAxisImageSelections.__root).build(),
      CompiledFragment.Builder(
        typeCondition = "AceImage",
        possibleTypes = listOf("AceImage")
      ).selections(AceImageInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "brand",
      type = Brand.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Brand",
        possibleTypes = listOf("Brand")
      ).selections(BrandInfoSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "promotedContent",
      type = PromotedContent.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisMedia",
        possibleTypes = listOf("AxisMedia")
      ).selections(AxisMediaBasicInfoSelections.__root).build(),
      CompiledFragment.Builder(
        typeCondition = "Screen",
        possibleTypes = listOf("Screen")
      ).selections(AppScreenFragmentSelections.__root).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisContent",
        possibleTypes = listOf("AxisContent")
      ).selections(BasicAxisContentFragmentSelections.__root).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisCollection",
        possibleTypes = listOf("AxisCollection")
      ).selections(LinkCollectionSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "linkButtons",
      type = Link.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      ).selections(MobileLinkFragmentSelections.__root).build()
    )).build()
  )
}
