/*
 * Describes, as Apollo compiled selections, the shape of the query that fetches one in-app
 * purchase element by the iapId variable, down to its SKUs, a tab of subscription packages and
 * each package's prices, features and promotional offers. Each private list is the selection set
 * of one field, and a parent field attaches a child list through selections(). The tree runs from
 * __root through __IAPElement, __packagesTab, __tabItems and __tabContents to the package fields.
 * Only __root is public, and the Apollo runtime walks from it, for instance when the normalized
 * cache reads or writes a response. The lists are object properties initialized top to bottom, so
 * each child list must stay declared above the list that nests it.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLFloat
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.IAPElement
import evdanix.cms.graphql.type.IAPFeature
import evdanix.cms.graphql.type.IAPPromotionalOffer
import evdanix.cms.graphql.type.IAPSubscriptionPackagePriceTerm
import evdanix.cms.graphql.type.IAPSubscriptionPackageType
import evdanix.cms.graphql.type.Sku
import evdanix.cms.graphql.type.SubscriptionPackageTerm
import evdanix.cms.graphql.type.Tab
import evdanix.cms.graphql.type.TabItem

public object IapInfoQuerySelections {
  /**
   * SKU entries carry a nullable productCode and term, plus resourceCodes, a nullable list whose
   * string items are also nullable because neither list() nor the element type is wrapped in
   * notNull().
   */
  private val __skus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "term",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Logo image of a package: url is declared notNull() while altText is nullable.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same two fields as __logo, applied to the icon of each feature.
   */
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * One entry of the features list: an icon image resolved through __icon and a tag line string.
   * __icon must be declared above this property, or it would still be null when this list is built
   * during object initialization.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = AceImage.type
    )
    .selections(__icon)
    .build(),
    CompiledField.Builder(
      name = "featureTagLine",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * priceTerm has no sub-selection, so its type is a leaf in this tree, and priceTermSuffix is a
   * nullable string.
   */
  private val __packagePriceTerm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceTerm",
      type = IAPSubscriptionPackagePriceTerm.type
    )
    .build(),
    CompiledField.Builder(
      name = "priceTermSuffix",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each promotional offer has a nullable price, texts and a nullable list of tag strings; active
   * is the one field here declared notNull().
   */
  private val __promotionalOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotionalPrice",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "offerDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "availedDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Fields read only when a tab content object's __typename is IAPSubscriptionPackage. id is the
   * only non-null field. logo, features, packagePriceTerm and promotionalOffers nest the lists
   * declared above, so those lists have to stay above this one.
   */
  private val __onIAPSubscriptionPackage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "promoted",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "promotedTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isDeprecatedPackage",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "logo",
      type = AceImage.type
    )
    .selections(__logo)
    .build(),
    CompiledField.Builder(
      name = "features",
      type = IAPFeature.type.list()
    )
    .selections(__features)
    .build(),
    CompiledField.Builder(
      name = "resourceCode",
      type = IAPSubscriptionPackageType.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "packagePriceTerm",
      type = SubscriptionPackageTerm.type
    )
    .selections(__packagePriceTerm)
    .build(),
    CompiledField.Builder(
      name = "basePackage",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "promotionalOffers",
      type = IAPPromotionalOffer.type.list()
    )
    .selections(__promotionalOffers)
    .build(),
    CompiledField.Builder(
      name = "legalDescription",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * __typename comes first and is non-null because it decides whether the inline fragment applies.
   * A content item typed IAPSubscriptionPackage gets every field of __onIAPSubscriptionPackage,
   * while any other AceContent type yields only its __typename.
   */
  private val __tabContents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IAPSubscriptionPackage",
      possibleTypes = listOf("IAPSubscriptionPackage")
    )
    .selections(__onIAPSubscriptionPackage)
    .build()
  )

  /**
   * Per-tab item: id and title are non-null, and tabContents is a nullable list of AceContent that
   * goes through the type switch in __tabContents.
   */
  private val __tabItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotionalOverlay",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "legalDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tabContents",
      type = AceContent.type.list()
    )
    .selections(__tabContents)
    .build()
  )

  /**
   * The packages tab has a required id and a nullable list of items shaped by __tabItems.
   */
  private val __packagesTab: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tabItems",
      type = TabItem.type.list()
    )
    .selections(__tabItems)
    .build()
  )

  /**
   * Top-level fields of the element: id is required and the tag lines, order texts and legal text
   * are nullable strings. skus nests __skus, and packagesTab starts the tab branch of the tree.
   */
  private val __IAPElement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "screenTitleLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "marketingTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "planTitleTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "planTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "skus",
      type = Sku.type.list()
    )
    .selections(__skus)
    .build(),
    CompiledField.Builder(
      name = "packagesTab",
      type = Tab.type
    )
    .selections(__packagesTab)
    .build(),
    CompiledField.Builder(
      name = "addOnTitleTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "addOnTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "orderSummary",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "orderTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "renewalTagLine",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "legalText",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Entry point: IAPElement is requested with its id argument bound to the operation variable
   * iapId, so with iapId set to "abc" the field is asked for as IAPElement(id: "abc"). Apollo's
   * normalized cache includes argument values in the stored field key, so elements fetched for
   * different ids stay apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "IAPElement",
      type = IAPElement.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("iapId")
      ).build()
    ))
    .selections(__IAPElement)
    .build()
  )
}
