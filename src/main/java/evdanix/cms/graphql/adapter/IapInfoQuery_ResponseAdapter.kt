/*
 * Converts the JSON response of the IapInfoQuery operation into nested IapInfoQuery model objects,
 * and converts those objects back into JSON. Data is the root: its fromJson passes IAPElement to
 * its adapter, which reaches PackagesTab, then TabItem and TabContent, and TabContent reaches the
 * package fragment and its small leaf adapters. Each fromJson works the same way: it declares one
 * nullable local per field, loops over the object's names with selectName against RESPONSE_NAMES,
 * and then builds the model, forcing required fields with !!. Each toJson writes only name and
 * value pairs and leaves opening and closing the object to obj() or to the caller. The adapters
 * hold no mutable state, so one instance serves every call.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.facades.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.IapInfoQuery
import evdanix.cms.graphql.type.IAPSubscriptionPackagePriceTerm
import evdanix.cms.graphql.type.IAPSubscriptionPackageType
import evdanix.cms.graphql.type.adapter.IAPSubscriptionPackagePriceTerm_ResponseAdapter
import evdanix.cms.graphql.type.adapter.IAPSubscriptionPackageType_ResponseAdapter

/**
 * The outer object only groups the adapters. Each nested object implements Adapter for the
 * IapInfoQuery model class of the same name, and they call each other by name; for example,
 * Feature calls Icon and PackagesTab calls TabItem.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IapInfoQuery_ResponseAdapter {
    /**
     * Both price-term fields are nullable, so {} or two JSON nulls give PackagePriceTerm(null,
     * null). The enum value is decoded by IAPSubscriptionPackagePriceTerm_ResponseAdapter, and
     * wrapping it in nullable() lets a JSON null through.
     */
    object PackagePriceTerm : Adapter<IapInfoQuery.PackagePriceTerm> {
        /**
         * Position in this list matters, because selectName returns an index into it and the when
         * branches below are keyed by that index. Reordering or inserting names without
         * renumbering the branches sends values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf("priceTerm", "priceTermSuffix")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.PackagePriceTerm {
            var priceTerm: IAPSubscriptionPackagePriceTerm? = null
            var priceTermSuffix: String? = null

            // selectName gives the index of the next listed name, or -1 once the object has no
            // more names, which falls to else and ends the loop. Keys may arrive in any order, and
            // a name seen twice overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> priceTerm = IAPSubscriptionPackagePriceTerm_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> priceTermSuffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any key that never appeared leaves its local at null, and that null goes straight
            // into the model.
            return IapInfoQuery.PackagePriceTerm(priceTerm, priceTermSuffix)
        }

        /**
         * The pairs are written without beginObject or endObject. PackagePriceTerm.obj() in
         * OnIAPSubscriptionPackage wraps them in their own JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.PackagePriceTerm) {
            writer.name("priceTerm")
            IAPSubscriptionPackagePriceTerm_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.priceTerm)
            writer.name("priceTermSuffix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceTermSuffix)
        }
    }

    /**
     * The icon field is optional as a whole, but once an icon object is present, the Icon adapter
     * requires its url.
     */
    object Feature : Adapter<IapInfoQuery.Feature> {
        val RESPONSE_NAMES = listOf("icon", "featureTagLine")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.Feature {
            var icon: IapInfoQuery.Icon? = null
            var featureTagLine: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Icon.fromJson.
                    // nullable() checks for a JSON null first and returns null without calling
                    // Icon at all.
                    0 -> icon = Icon.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> featureTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return IapInfoQuery.Feature(icon, featureTagLine)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.Feature) {
            writer.name("icon")
            Icon.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
            writer.name("featureTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureTagLine)
        }
    }

    /**
     * Icon and Logo have the same two fields and the same code, but they build different model
     * classes, so a change to one does not carry over to the other.
     */
    object Icon : Adapter<IapInfoQuery.Icon> {
        val RESPONSE_NAMES = listOf("url", "altText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.Icon {
            var url: String? = null
            var altText: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // url is required. A JSON null is rejected by StringAdapter, and a missing url key
            // leaves the local null, so url!! throws a NullPointerException. altText may stay
            // null.
            return IapInfoQuery.Icon(
              url = url!!,
              altText = altText
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.Icon) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("altText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        }
    }

    /**
     * Logo follows the same rules as Icon: url must be present and non-null, and altText is
     * optional. Here it is read and written only for the logo field of OnIAPSubscriptionPackage.
     */
    object Logo : Adapter<IapInfoQuery.Logo> {
        val RESPONSE_NAMES = listOf("url", "altText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.Logo {
            var url: String? = null
            var altText: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return IapInfoQuery.Logo(
              url = url!!,
              altText = altText
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.Logo) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("altText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        }
    }

    /**
     * id is required for a packages tab, while the whole tabItems list may be null or absent.
     */
    object PackagesTab : Adapter<IapInfoQuery.PackagesTab> {
        val RESPONSE_NAMES = listOf("id", "tabItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.PackagesTab {
            var id: String? = null
            var tabItems: List<IapInfoQuery.TabItem?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read the chain from the inside out: obj() per element, nullable() per
                    // element, list(), then nullable() for the whole field. "tabItems": null gives
                    // null, and [ {...}, null ] reads a second entry that is null, which the model
                    // leaves out. Changing the order changes which level accepts null.
                    1 -> tabItems = TabItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // filterNotNull returns a list without the null slots, so [A, null, B] becomes [A, B],
            // and positions in the model no longer match indices in the JSON array. id!! throws
            // when the id key is missing.
            return IapInfoQuery.PackagesTab(
              id = id!!,
              tabItems = tabItems?.filterNotNull()
            )
        }

        /**
         * toJson writes the already filtered list, so reading "tabItems": [A, null] and writing it
         * back gives [A].
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.PackagesTab) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("tabItems")
            TabItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tabItems)
        }
    }

    /**
     * A Sku has three optional fields; resourceCodes is a list of strings that may be null as a
     * whole.
     */
    object Sku : Adapter<IapInfoQuery.Sku> {
        val RESPONSE_NAMES = listOf("productCode", "resourceCodes", "term")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.Sku {
            var productCode: String? = null
            var resourceCodes: List<String>? = null
            var term: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Every Sku field is nullable, so {} gives Sku(null, null, null). The entries
                    // of resourceCodes, like those of skus, are read as required.
                    0 -> productCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> resourceCodes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> term = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return IapInfoQuery.Sku(productCode, resourceCodes, term)
        }

        /**
         * All three keys are always written, with JSON null where the model holds null. Reading {}
         * and writing it back therefore gives
         * {"productCode":null,"resourceCodes":null,"term":null}.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.Sku) {
            writer.name("productCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCode)
            writer.name("resourceCodes")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.resourceCodes)
            writer.name("term")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.term)
        }
    }

    /**
     * Data is the root of the response and has the single field IAPElement. A JSON null there
     * gives Data(null) rather than an error, while an element that is present must carry its id.
     */
    object Data : Adapter<IapInfoQuery.Data> {
        val RESPONSE_NAMES = listOf("IAPElement")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.Data {
            var iAPElement: IapInfoQuery.IAPElement? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> iAPElement = IAPElement.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing IAPElement key also leaves the local null, so it gives the same Data(null)
            // as an explicit JSON null.
            return IapInfoQuery.Data(iAPElement)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.Data) {
            // The key must match the response name exactly, including case, because selectName on
            // the reading side compares whole strings against RESPONSE_NAMES.
            writer.name("IAPElement")
            IAPElement.obj().nullable().toJson(writer, customScalarAdapters, value.iAPElement)
        }
    }

    /**
     * TabContent always records __typename. It fills onIAPSubscriptionPackage only when that
     * typename is among the possible types for IAPSubscriptionPackage; otherwise the fragment
     * stays null, so {"__typename":"Other","id":"x"} gives TabContent("Other", null).
     */
    object TabContent : Adapter<IapInfoQuery.TabContent> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.TabContent {
            var onIAPSubscriptionPackage: IapInfoQuery.OnIAPSubscriptionPackage? = null
            var `__typename`: String? = null

            // This first pass matches only __typename. The fragment's fields in the same object,
            // such as id or name, are passed over here and read on the second pass after rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // check throws an IllegalStateException with this message when the object has no
            // __typename, since the type test below needs a value.
            check(`__typename` != null) { "__typename was not found" }

            // Re-read the same object as the concrete type when the typename matches
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("IAPSubscriptionPackage"), customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
                // rewind moves the reader back to the start of this same object. That works
                // because TabItem reads tab contents through obj(true), which buffers each object
                // so it can be read twice.
                reader.rewind()
                onIAPSubscriptionPackage = OnIAPSubscriptionPackage.fromJson(reader, customScalarAdapters)
            }

            // The typename is returned as read even when no fragment matched, so an entry of an
            // unknown kind keeps its __typename and nothing else.
            return IapInfoQuery.TabContent(`__typename`, onIAPSubscriptionPackage)
        }

        /**
         * __typename is written first, and then the fragment's fields follow as more pairs in the
         * same JSON object, not under a nested key. This mirrors fromJson, which reads both from
         * one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.TabContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // When no fragment matched, only __typename is written, so a non-package entry comes
            // back out as {"__typename": ...}.
            if (value.onIAPSubscriptionPackage != null) {
              OnIAPSubscriptionPackage.toJson(writer, customScalarAdapters, value.onIAPSubscriptionPackage)
            }
        }
    }

    /**
     * A tab item needs id and title; promotionalOverlay, legalDescription and tabContents may each
     * be null.
     */
    object TabItem : Adapter<IapInfoQuery.TabItem> {
        val RESPONSE_NAMES = listOf("promotionalOverlay", "id", "title", "legalDescription", "tabContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.TabItem {
            var promotionalOverlay: String? = null
            var id: String? = null
            var title: String? = null
            var legalDescription: String? = null
            var tabContents: List<IapInfoQuery.TabContent>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> promotionalOverlay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> legalDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element so that TabContent.fromJson can rewind. Each
                    // element has no nullable() of its own, so a null entry inside tabContents
                    // fails, while a null for the whole field gives null.
                    4 -> tabContents = TabContent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id!! and title!! throw a NullPointerException when those keys are missing from the
            // item.
            return IapInfoQuery.TabItem(
              promotionalOverlay = promotionalOverlay,
              id = id!!,
              title = title!!,
              legalDescription = legalDescription,
              tabContents = tabContents
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.TabItem) {
            writer.name("promotionalOverlay")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalOverlay)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("legalDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalDescription)
            writer.name("tabContents")
            TabContent.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tabContents)
        }
    }

    /**
     * Holds the fields of the IAPSubscriptionPackage fragment and is reached only from TabContent
     * after its type check. It reads the same JSON object as TabContent, and __typename is passed
     * over because it is not in this RESPONSE_NAMES. Only id is required.
     */
    object OnIAPSubscriptionPackage : Adapter<IapInfoQuery.OnIAPSubscriptionPackage> {
        val RESPONSE_NAMES = listOf("id", "name", "displayTitle", "promoted", "promotedTagLine", "isDeprecatedPackage", "description", "logo", "features", "resourceCode", "price", "packagePriceTerm", "basePackage", "promotionalOffers", "legalDescription")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.OnIAPSubscriptionPackage {
            var id: String? = null
            var name: String? = null
            var displayTitle: String? = null
            var promoted: Boolean? = null
            var promotedTagLine: String? = null
            var isDeprecatedPackage: Boolean? = null
            var description: String? = null
            var logo: IapInfoQuery.Logo? = null
            var features: List<IapInfoQuery.Feature>? = null
            var resourceCode: IAPSubscriptionPackageType? = null
            var price: Double? = null
            var packagePriceTerm: IapInfoQuery.PackagePriceTerm? = null
            var basePackage: Boolean? = null
            var promotionalOffers: List<IapInfoQuery.PromotionalOffer>? = null
            var legalDescription: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> promoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> promotedTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isDeprecatedPackage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
                    // features is optional as a field, but each entry goes through Feature.obj()
                    // without nullable(), so a list such as [ {...}, null ] fails on the null
                    // entry. promotionalOffers below follows the same rule.
                    8 -> features = Feature.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // resourceCode is decoded into the IAPSubscriptionPackageType enum by its own
                    // adapter, and nullable() lets a JSON null through as null.
                    9 -> resourceCode = IAPSubscriptionPackageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    11 -> packagePriceTerm = PackagePriceTerm.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> basePackage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    13 -> promotionalOffers = PromotionalOffer.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    14 -> legalDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id is forced with !!. Every other field stays null when its key is absent or
            // holds JSON null.
            return IapInfoQuery.OnIAPSubscriptionPackage(
              id = id!!,
              name = name,
              displayTitle = displayTitle,
              promoted = promoted,
              promotedTagLine = promotedTagLine,
              isDeprecatedPackage = isDeprecatedPackage,
              description = description,
              logo = logo,
              features = features,
              resourceCode = resourceCode,
              price = price,
              packagePriceTerm = packagePriceTerm,
              basePackage = basePackage,
              promotionalOffers = promotionalOffers,
              legalDescription = legalDescription
            )
        }

        /**
         * All fifteen keys are written in RESPONSE_NAMES order, with JSON null where the model
         * holds null. No braces are written, because TabContent.toJson places these pairs in its
         * own object after __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.OnIAPSubscriptionPackage) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("displayTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
            writer.name("promoted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.promoted)
            writer.name("promotedTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotedTagLine)
            writer.name("isDeprecatedPackage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeprecatedPackage)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("logo")
            Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
            writer.name("features")
            Feature.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.features)
            writer.name("resourceCode")
            IAPSubscriptionPackageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.resourceCode)
            writer.name("price")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("packagePriceTerm")
            PackagePriceTerm.obj().nullable().toJson(writer, customScalarAdapters, value.packagePriceTerm)
            writer.name("basePackage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.basePackage)
            writer.name("promotionalOffers")
            PromotionalOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promotionalOffers)
            writer.name("legalDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalDescription)
        }
    }

    /**
     * A promotional offer needs active; the other fields, including the whole tags list, may be
     * null.
     */
    object PromotionalOffer : Adapter<IapInfoQuery.PromotionalOffer> {
        val RESPONSE_NAMES = listOf("promotionalPrice", "offerDescription", "availedDescription", "tags", "active")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.PromotionalOffer {
            var promotionalPrice: Double? = null
            var offerDescription: String? = null
            var availedDescription: String? = null
            var tags: List<String>? = null
            var active: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> promotionalPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> offerDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> availedDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // tags accepts null for the whole field but not for a single entry, since
                    // StringAdapter rejects a JSON null inside the array.
                    3 -> tags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // active uses BooleanAdapter, which rejects a JSON null, and active!! below
                    // fails when the key is missing. So {"promotionalPrice": 1.5} on its own does
                    // not parse.
                    4 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return IapInfoQuery.PromotionalOffer(
              promotionalPrice = promotionalPrice,
              offerDescription = offerDescription,
              availedDescription = availedDescription,
              tags = tags,
              active = active!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.PromotionalOffer) {
            writer.name("promotionalPrice")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.promotionalPrice)
            writer.name("offerDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerDescription)
            writer.name("availedDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.availedDescription)
            writer.name("tags")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        }
    }

    /**
     * IAPElement sits directly under Data, and only its id is required. Besides its text lines, it
     * carries the optional skus list and the optional packagesTab, which leads down to TabItem and
     * TabContent.
     */
    object IAPElement : Adapter<IapInfoQuery.IAPElement> {
        val RESPONSE_NAMES = listOf("id", "screenTitleLine", "marketingTagLine", "planTitleTagLine", "planTagLine", "skus", "packagesTab", "addOnTitleTagLine", "addOnTagLine", "orderSummary", "orderTagLine", "renewalTagLine", "legalText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IapInfoQuery.IAPElement {
            var id: String? = null
            var screenTitleLine: String? = null
            var marketingTagLine: String? = null
            var planTitleTagLine: String? = null
            var planTagLine: String? = null
            var skus: List<IapInfoQuery.Sku>? = null
            var packagesTab: IapInfoQuery.PackagesTab? = null
            var addOnTitleTagLine: String? = null
            var addOnTagLine: String? = null
            var orderSummary: String? = null
            var orderTagLine: String? = null
            var renewalTagLine: String? = null
            var legalText: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> screenTitleLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> marketingTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> planTitleTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> planTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // skus is a nullable list whose entries, unlike those of tabItems, are read as
                    // required.
                    5 -> skus = Sku.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // packagesTab may be null or absent; when it is present, PackagesTab requires
                    // its id.
                    6 -> packagesTab = PackagesTab.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> addOnTitleTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> addOnTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> orderSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> orderTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> renewalTagLine = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> legalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id!! throws a NullPointerException when id is missing; every other field is passed
            // through exactly as the loop left it.
            return IapInfoQuery.IAPElement(
              id = id!!,
              screenTitleLine = screenTitleLine,
              marketingTagLine = marketingTagLine,
              planTitleTagLine = planTitleTagLine,
              planTagLine = planTagLine,
              skus = skus,
              packagesTab = packagesTab,
              addOnTitleTagLine = addOnTitleTagLine,
              addOnTagLine = addOnTagLine,
              orderSummary = orderSummary,
              orderTagLine = orderTagLine,
              renewalTagLine = renewalTagLine,
              legalText = legalText
            )
        }

        /**
         * All thirteen keys are written in RESPONSE_NAMES order, each with JSON null where the
         * model holds null. packagesTab and skus recurse into their own adapters through obj(),
         * which writes their braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IapInfoQuery.IAPElement) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("screenTitleLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenTitleLine)
            writer.name("marketingTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingTagLine)
            writer.name("planTitleTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.planTitleTagLine)
            writer.name("planTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.planTagLine)
            writer.name("skus")
            Sku.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.skus)
            writer.name("packagesTab")
            PackagesTab.obj().nullable().toJson(writer, customScalarAdapters, value.packagesTab)
            writer.name("addOnTitleTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addOnTitleTagLine)
            writer.name("addOnTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addOnTagLine)
            writer.name("orderSummary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderSummary)
            writer.name("orderTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderTagLine)
            writer.name("renewalTagLine")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.renewalTagLine)
            writer.name("legalText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalText)
        }
    }
}
