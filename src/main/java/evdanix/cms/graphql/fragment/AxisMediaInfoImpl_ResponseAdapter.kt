/*
 * Converts JSON to and from the AxisMediaInfo model tree, with one adapter object for each model
 * type. Parsing starts in AxisMediaInfo.fromJson, which reads its own fields and passes each
 * nested object to the matching sibling adapter through obj(). It then rewinds and reads the same
 * JSON object again with the AxisMediaBasicInfo adapter, and FirstPlayableContent, FeaturedClip,
 * AdUnit, NormalizedRatingCode and Item do the same with their own fragment adapters. Each
 * fromJson gathers values into local nullable variables and builds the model after its loop, so
 * fields may arrive in any order. Each toJson writes its fields in RESPONSE_NAMES order, and a
 * fragment adapter then adds its fields to the same open object.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import evdanix.cms.graphql.type.MetadataUpgradeIconType
import evdanix.cms.graphql.type.adapter.MetadataUpgradeIconType_ResponseAdapter

/**
 * The nested adapters are stateless singletons. The RESPONSE_NAMES list in each one is the set of
 * field names its fromJson loop matches against.
 */
object AxisMediaInfoImpl_ResponseAdapter {
  /**
   * The root adapter is not wrapped in obj(true) in this code, yet its fromJson calls
   * reader.rewind(), so the reader it receives must be able to return to the start of the current
   * object.
   */
  object AxisMediaInfo : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo {
      // Each local starts as null so that an absent field can be told apart from one that was
      // read. Only __typename is enforced later, through !!, and the others may stay null.
      var __typename: String? = null
      var mainContents: evdanix.cms.graphql.fragment.AxisMediaInfo.MainContents? = null
      var firstPlayableContent: evdanix.cms.graphql.fragment.AxisMediaInfo.FirstPlayableContent? = null
      var featuredClip: evdanix.cms.graphql.fragment.AxisMediaInfo.FeaturedClip? = null
      var normalizedRatingCodes: List<evdanix.cms.graphql.fragment.AxisMediaInfo.NormalizedRatingCode?>? = null
      var cast: List<evdanix.cms.graphql.fragment.AxisMediaInfo.Cast>? = null
      var metadataUpgrade: List<evdanix.cms.graphql.fragment.AxisMediaInfo.MetadataUpgrade>? = null
      var adUnit: evdanix.cms.graphql.fragment.AxisMediaInfo.AdUnit? = null
      while (true) {
        // selectName gives the index of the next field found in RESPONSE_NAMES, and any other
        // result ends the loop. JSON order does not matter: an object that lists adUnit before
        // __typename still reaches branches 7 and 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because MainContents.fromJson never rewinds.
          1 -> mainContents = MainContents.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that FirstPlayableContent.fromJson can rewind
          // inside it to read its fragment.
          2 -> firstPlayableContent = FirstPlayableContent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> featuredClip = FeaturedClip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements are nullable. So null, [] and [null, {...}] are all
          // accepted; the model leaves the null elements out.
          4 -> normalizedRatingCodes = NormalizedRatingCode.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Only the list may be null here. Each element goes straight to Cast through obj() with
          // no nullable wrapper, so every element is expected to be a JSON object.
          5 -> cast = Cast.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Same shape as cast: the list itself is optional, but its elements are read as objects.
          6 -> metadataUpgrade = MetadataUpgrade.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as firstPlayableContent, because AdUnit.fromJson rewinds
          // to read BasicAdUnitFragment.
          7 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader sits at the end of the object. Rewinding moves it back to the
      // start so that the AxisMediaBasicInfo adapter can scan the same fields for the ones it
      // selects.
      reader.rewind()
      val axisMediaBasicInfo = AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the JSON object has no __typename field.
      // The other top-level fields become null when absent.
      return evdanix.cms.graphql.fragment.AxisMediaInfo(
        __typename = __typename!!,
        mainContents = mainContents,
        firstPlayableContent = firstPlayableContent,
        featuredClip = featuredClip,
        normalizedRatingCodes = normalizedRatingCodes?.filterNotNull(),
        cast = cast,
        metadataUpgrade = metadataUpgrade,
        adUnit = adUnit,
        axisMediaBasicInfo = axisMediaBasicInfo
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject. Opening and closing the
     * object is left to the caller, as obj() does for the nested adapters here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mainContents")
      MainContents.obj().nullable().toJson(writer, customScalarAdapters, value.mainContents)
      writer.name("firstPlayableContent")
      FirstPlayableContent.obj(true).nullable().toJson(writer, customScalarAdapters, value.firstPlayableContent)
      writer.name("featuredClip")
      FeaturedClip.obj(true).nullable().toJson(writer, customScalarAdapters, value.featuredClip)
      writer.name("normalizedRatingCodes")
      // Uses the same adapter chain as parsing. The model list holds no nulls, so the nullable
      // element wrapper just passes each entry to obj(true).
      NormalizedRatingCode.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.normalizedRatingCodes)
      writer.name("cast")
      // The nullable element wrapper passes each non-null Cast through to obj(), so the output has
      // the shape that fromJson reads back.
      Cast.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cast)
      writer.name("metadataUpgrade")
      MetadataUpgrade.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.metadataUpgrade)
      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
      // Adds the AxisMediaBasicInfo fields to the same open object, which mirrors the rewind and
      // second read in fromJson.
      AxisMediaBasicInfoImpl_ResponseAdapter.AxisMediaBasicInfo.toJson(writer, customScalarAdapters, value.axisMediaBasicInfo)
    }

    /**
     * The position of each name must match its branch in the when of fromJson. Reordering one
     * without the other would assign values to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "mainContents", "firstPlayableContent", "featuredClip", "normalizedRatingCodes", "cast", "metadataUpgrade", "adUnit")
  }

  /**
   * Reads __typename, then rereads the same object as NormalizedRatingCodeFragment. It is reached
   * through obj(true) in AxisMediaInfo, which makes the rewind possible.
   */
  object NormalizedRatingCode : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.NormalizedRatingCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.NormalizedRatingCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the fragment adapter starts from the first field of this element again.
      reader.rewind()
      val normalizedRatingCodeFragment = NormalizedRatingCodeFragmentImpl_ResponseAdapter.NormalizedRatingCodeFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return evdanix.cms.graphql.fragment.AxisMediaInfo.NormalizedRatingCode(
        __typename = __typename!!,
        normalizedRatingCodeFragment = normalizedRatingCodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.NormalizedRatingCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NormalizedRatingCodeFragmentImpl_ResponseAdapter.NormalizedRatingCodeFragment.toJson(writer, customScalarAdapters, value.normalizedRatingCodeFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Cast has no fragment and never rewinds, so the unbuffered obj() used by its caller is
   * sufficient.
   */
  object Cast : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.Cast> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.Cast {
      var role: String? = null
      var castMembers: List<evdanix.cms.graphql.fragment.AxisMediaInfo.CastMember?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // role is required: for {"castMembers":[]} the loop ends without setting it, and role!!
          // below throws.
          0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only the elements may be null here; the list itself must be present. For example,
          // {"role":"Host","castMembers":[null]} yields Cast(role = "Host", castMembers = []).
          1 -> castMembers = CastMember.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // castMembers!! also throws if the field was absent. A present list loses its null entries
      // through filterNotNull.
      return evdanix.cms.graphql.fragment.AxisMediaInfo.Cast(
        role = role!!,
        castMembers = castMembers!!.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.Cast) {
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("castMembers")
      // Writes the filtered list through the same nullable element chain used for reading. Since
      // the model holds no nulls, every entry is written as an object.
      CastMember.obj().nullable().list().toJson(writer, customScalarAdapters, value.castMembers)
    }

    val RESPONSE_NAMES: List<String> = listOf("role", "castMembers")
  }

  /**
   * Holds a single required string, fullName.
   */
  object CastMember : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.CastMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.CastMember {
      var fullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws a NullPointerException when fullName was not in the JSON.
      return evdanix.cms.graphql.fragment.AxisMediaInfo.CastMember(
        fullName = fullName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.CastMember) {
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }

    val RESPONSE_NAMES: List<String> = listOf("fullName")
  }

  /**
   * Two fields are required booleans. The rest are optional, so a missing value stays null.
   */
  object MetadataUpgrade : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.MetadataUpgrade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.MetadataUpgrade {
      var upgradeIconType: MetadataUpgradeIconType? = null
      var displayPackageName: Boolean? = null
      var userIsSubscribed: Boolean? = null
      var packageName: String? = null
      var subText: String? = null
      var languages: List<String?>? = null
      var upgradeVisibility: evdanix.cms.graphql.fragment.AxisMediaInfo.UpgradeVisibility? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null yields a null
          // upgradeIconType instead of an enum lookup.
          0 -> upgradeIconType = MetadataUpgradeIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no nullable wrapper, so a JSON null here is not stored as null and
          // fails while reading.
          1 -> displayPackageName = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> userIsSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> subText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null when read. The entries are filtered when the
          // model is built.
          5 -> languages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> upgradeVisibility = UpgradeVisibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // displayPackageName!! and userIsSubscribed!! throw when either field is absent.
      // languages?.filterNotNull keeps a null list as null and drops null entries, so ["en", null,
      // "fr"] becomes ["en", "fr"].
      return evdanix.cms.graphql.fragment.AxisMediaInfo.MetadataUpgrade(
        upgradeIconType = upgradeIconType,
        displayPackageName = displayPackageName!!,
        userIsSubscribed = userIsSubscribed!!,
        packageName = packageName,
        subText = subText,
        languages = languages?.filterNotNull(),
        upgradeVisibility = upgradeVisibility
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.MetadataUpgrade) {
      writer.name("upgradeIconType")
      MetadataUpgradeIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.upgradeIconType)
      writer.name("displayPackageName")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.displayPackageName)
      writer.name("userIsSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.userIsSubscribed)
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("subText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subText)
      writer.name("languages")
      // The model list holds no nulls, so only real strings are written back.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.languages)
      writer.name("upgradeVisibility")
      UpgradeVisibility.obj().nullable().toJson(writer, customScalarAdapters, value.upgradeVisibility)
    }

    val RESPONSE_NAMES: List<String> = listOf("upgradeIconType", "displayPackageName", "userIsSubscribed", "packageName", "subText", "languages", "upgradeVisibility")
  }

  /**
   * displayLabel is optional, while upgradeVisible is a required boolean.
   */
  object UpgradeVisibility : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.UpgradeVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.UpgradeVisibility {
      var displayLabel: String? = null
      var upgradeVisible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> upgradeVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws a NullPointerException if upgradeVisible was missing. A missing displayLabel simply
      // stays null.
      return evdanix.cms.graphql.fragment.AxisMediaInfo.UpgradeVisibility(
        displayLabel = displayLabel,
        upgradeVisible = upgradeVisible!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.UpgradeVisibility) {
      writer.name("displayLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
      writer.name("upgradeVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.upgradeVisible)
    }

    val RESPONSE_NAMES: List<String> = listOf("displayLabel", "upgradeVisible")
  }

  /**
   * Follows the same pattern as AdUnit: it reads __typename, rewinds and reads
   * AxisContentFragment. It relies on obj(true) in AxisMediaInfo for the rewind.
   */
  object FirstPlayableContent : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.FirstPlayableContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.FirstPlayableContent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the reader would be past the last field, and the fragment adapter
      // would have nothing left to read.
      reader.rewind()
      val axisContentFragment = AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.AxisMediaInfo.FirstPlayableContent(
        __typename = __typename!!,
        axisContentFragment = axisContentFragment
      )
    }

    /**
     * The fragment fields follow __typename inside the object that obj(true) opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.FirstPlayableContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.toJson(writer, customScalarAdapters, value.axisContentFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Has the same structure as FirstPlayableContent and also wraps AxisContentFragment. It is
   * called through obj(true) for the rewind.
   */
  object FeaturedClip : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.FeaturedClip> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.FeaturedClip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so AxisContentFragment can select its own fields.
      reader.rewind()
      val axisContentFragment = AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.AxisMediaInfo.FeaturedClip(
        __typename = __typename!!,
        axisContentFragment = axisContentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.FeaturedClip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.toJson(writer, customScalarAdapters, value.axisContentFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Combines __typename with BasicAdUnitFragment by reading the same object twice. Its caller
   * buffers it with obj(true).
   */
  object AdUnit : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.AdUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets BasicAdUnitFragment read fields that the loop above skipped.
      reader.rewind()
      val basicAdUnitFragment = BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.fromJson(reader, customScalarAdapters)

      return evdanix.cms.graphql.fragment.AxisMediaInfo.AdUnit(
        __typename = __typename!!,
        basicAdUnitFragment = basicAdUnitFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.AdUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.toJson(writer, customScalarAdapters, value.basicAdUnitFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Holds only an optional page, and since it does no rewind the caller's unbuffered obj() is
   * enough.
   */
  object MainContents : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.MainContents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.MainContents {
      var page: evdanix.cms.graphql.fragment.AxisMediaInfo.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.AxisMediaInfo.MainContents(
        page = page
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.MainContents) {
      writer.name("page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }

    val RESPONSE_NAMES: List<String> = listOf("page")
  }

  /**
   * items may be null or a list of non-null Item objects.
   */
  object Page : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.Page> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.Page {
      var items: List<evdanix.cms.graphql.fragment.AxisMediaInfo.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered with obj(true) because Item.fromJson may rewind to read
          // AxisContentFragment.
          0 -> items = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return evdanix.cms.graphql.fragment.AxisMediaInfo.Page(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.Page) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * This is the only adapter here that reads its fragment conditionally, depending on the value of
   * __typename.
   */
  object Item : Adapter<evdanix.cms.graphql.fragment.AxisMediaInfo.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : evdanix.cms.graphql.fragment.AxisMediaInfo.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Stays null unless the type condition below holds.
      var axisContentFragment: AxisContentFragment? = null
      // Throws an IllegalStateException with this message when __typename is absent. It also
      // smart-casts __typename to String, which is why no !! is needed below.
      check(__typename != null) { "__typename was not found" }
      // The expression is true when __typename is one of the listed possible types.
      // {"__typename":"AxisContent",...} reads the fragment, while any other typename leaves
      // axisContentFragment null.
      if (possibleTypes("AxisContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind happens only on a match, so a non-matching item is read just once.
        reader.rewind()
        axisContentFragment = AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.fromJson(reader, customScalarAdapters)
      }

      return evdanix.cms.graphql.fragment.AxisMediaInfo.Item(
        __typename = __typename,
        axisContentFragment = axisContentFragment
      )
    }

    /**
     * Writes the fragment fields only when present. An item parsed with another typename is
     * written back as just its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.cms.graphql.fragment.AxisMediaInfo.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.axisContentFragment != null) {
        AxisContentFragmentImpl_ResponseAdapter.AxisContentFragment.toJson(writer, customScalarAdapters, value.axisContentFragment)
      }
    }

    /**
     * Only __typename is selected here, and the remaining fields are left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
