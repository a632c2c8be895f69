/*
 * Converts one JSON object describing a TV container's media metadata into the
 * ContainerMediaMetadataTV model and back. Each nested type has its own adapter object: the top
 * adapter hands details, genres, the network logo and maturity ratings to nested adapters, and
 * Details in turn hands off to Action, InitialTab, TabId and Cast. Every fromJson walks the keys
 * with selectName, stores each value in a local, then builds the model, where `!!` turns a missing
 * required key into a NullPointerException. Three adapters read their own keys, then rewind the
 * reader so a fragment adapter can read the same object again. Each toJson writes only names and
 * values, leaving the braces to the caller or the obj() wrapper.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.type.MediaActionType
import evdanix.rte.graphql.type.MediaMetadataType
import evdanix.rte.graphql.type.adapter.MediaActionType_ResponseAdapter
import evdanix.rte.graphql.type.adapter.MediaMetadataType_ResponseAdapter

/**
 * Holds one stateless adapter object per model type. Each keeps only its RESPONSE_NAMES list, so
 * the same instances can be reused across calls.
 */
public object ContainerMediaMetadataTVImpl_ResponseAdapter {
  /**
   * Adapter for the top-level object. Its model also embeds ContainerMediaMetadataShared, which is
   * read from and written to this same JSON object rather than a nested one.
   */
  public object ContainerMediaMetadataTV :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV> {
    /**
     * The position of each name is the index selectName returns, so the `when` branches below
     * depend on this order. Adding a key means appending it here and adding a branch with the
     * matching number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "mediaType",
        "shortDescription", "description", "productionYear", "seasonsCountLabel", "details",
        "genres", "originatingNetworkLogo", "maturityRatings")

    /**
     * Expects a reader that can rewind, because the shared fragment is read in a second pass over
     * the same object. Nullable fields stay null when their key is absent, while the four required
     * ones (__typename, id, title, mediaType) throw at the `!!` in the return.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV {
      // Every field starts as null so a missing key can be detected after the loop.
      var _typename: String? = null
      var id: String? = null
      var title: String? = null
      var mediaType: MediaMetadataType? = null
      var shortDescription: String? = null
      var description: String? = null
      var productionYear: String? = null
      var seasonsCountLabel: String? = null
      var details: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Details? = null
      var genres: List<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Genre?>? = null
      var originatingNetworkLogo:
          evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.OriginatingNetworkLogo? = null
      var maturityRatings:
          List<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.MaturityRating>? = null
      // Each pass reads one key's value, so keys may arrive in any order. The loop ends once
      // selectName returns an index outside 0..11. If a key appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
            mediaType = MediaMetadataType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Indices 4 to 7 may hold JSON null, which NullableStringAdapter returns as null instead
          // of failing.
          4 ->
            shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 ->
            description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 ->
            productionYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 ->
            seasonsCountLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Details may be null as a whole. When present, though, Details.fromJson still requires
          // its own actions field.
          8 ->
            details = Details.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. "genres": null gives null, and
          // [{"id":"a","displayName":"b"}, null] gives a two-element list whose second entry is
          // null, which the model leaves out.
          9 ->
            genres = Genre.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the logo object, which the rewind inside
          // OriginatingNetworkLogo.fromJson relies on.
          10 ->
            originatingNetworkLogo = OriginatingNetworkLogo.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
          // Unlike genres, the elements here are read without nullable(), so a null entry in the
          // array is not accepted. The list as a whole may still be null or absent.
          11 ->
            maturityRatings = MaturityRating.obj().list().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // The shared fragment reads its fields from the start of the same object
      reader.rewind()
      // This must run after the loop, because it reads the object again from its start. Its fields
      // end up in a separate embedded model rather than in the locals above.
      val containerMediaMetadataShared =
          ContainerMediaMetadataSharedImpl_ResponseAdapter.ContainerMediaMetadataShared.fromJson(reader,
          customScalarAdapters)
      // A missing or null genres key stays null here rather than becoming an empty list. For
      // example, "genres": [] gives an empty list and an absent key gives null.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV(
        __typename = _typename!!,
        id = id!!,
        title = title!!,
        mediaType = mediaType!!,
        shortDescription = shortDescription,
        description = description,
        productionYear = productionYear,
        seasonsCountLabel = seasonsCountLabel,
        details = details,
        genres = genres?.filterNotNull(),
        originatingNetworkLogo = originatingNetworkLogo,
        maturityRatings = maturityRatings,
        containerMediaMetadataShared = containerMediaMetadataShared
      )
    }

    /**
     * Writes only names and values into an object the caller has already opened and will close.
     * Nullable fields are written as JSON null rather than skipped, so every key in RESPONSE_NAMES
     * appears in the output.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("mediaType")
      MediaMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("productionYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productionYear)

      writer.name("seasonsCountLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonsCountLabel)

      writer.name("details")
      Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)

      writer.name("genres")
      // The model's genres list holds no null entries, so the nullable element adapter writes
      // exactly the stored elements.
      Genre.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("originatingNetworkLogo")
      OriginatingNetworkLogo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.originatingNetworkLogo)

      writer.name("maturityRatings")
      // Here the elements pass through nullable(), while fromJson reads them as non-null. For a
      // list with no null entries, both paths produce the same JSON.
      MaturityRating.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.maturityRatings)

      // The shared fragment's fields are appended into the same object, mirroring the second read
      // pass in fromJson.
      ContainerMediaMetadataSharedImpl_ResponseAdapter.ContainerMediaMetadataShared.toJson(writer,
          customScalarAdapters, value.containerMediaMetadataShared)
    }
  }

  /**
   * Only actions is required in this object. initialTab, tabIds and cast may each be absent or
   * null.
   */
  public object Details : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Details> {
    public val RESPONSE_NAMES: List<String> = listOf("actions", "initialTab", "tabIds", "cast")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Details {
      var actions: List<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Action>? = null
      var initialTab: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.InitialTab? = null
      var tabIds: List<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.TabId>? = null
      var cast: List<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Cast>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // actions must be a non-null array of non-null objects. An empty array is accepted and
          // gives an empty list.
          0 ->
            actions = Action.obj().list().fromJson(reader, customScalarAdapters)
          1 ->
            initialTab = InitialTab.obj().nullable().fromJson(reader, customScalarAdapters)
          2 ->
            tabIds = TabId.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 ->
            cast = Cast.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Details(
        actions = actions!!,
        initialTab = initialTab,
        tabIds = tabIds,
        cast = cast
      )
    }

    /**
     * Called through the obj() wrapper, which opens and closes the braces around these four keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Details
    ) {
      writer.name("actions")
      Action.obj().list().toJson(writer, customScalarAdapters, value.actions)

      writer.name("initialTab")
      InitialTab.obj().nullable().toJson(writer, customScalarAdapters, value.initialTab)

      writer.name("tabIds")
      TabId.obj().list().nullable().toJson(writer, customScalarAdapters, value.tabIds)

      writer.name("cast")
      // Like maturityRatings, cast is read with non-null elements but written through a nullable
      // element adapter.
      Cast.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.cast)
    }
  }

  /**
   * Reads one action entry. actionType and displayLabel are required, while url and promo may be
   * absent or null.
   */
  public object Action : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Action> {
    public val RESPONSE_NAMES: List<String> = listOf("actionType", "displayLabel", "url", "promo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Action {
      var actionType: MediaActionType? = null
      var displayLabel: String? = null
      var url: String? = null
      var promo: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Promo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            actionType = MediaActionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            displayLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the promo object because Promo.fromJson rewinds it to read the
          // content metadata fragment.
          3 ->
            promo = Promo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Action(
        actionType = actionType!!,
        displayLabel = displayLabel!!,
        url = url,
        promo = promo
      )
    }

    /**
     * promo goes through the same obj(true).nullable() chain as on read, so a null promo is
     * written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Action
    ) {
      writer.name("actionType")
      MediaActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.actionType)

      writer.name("displayLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("promo")
      Promo.obj(true).nullable().toJson(writer, customScalarAdapters, value.promo)
    }
  }

  /**
   * Describes the tab shown first. tabId is its only required field, and a missing tabId key
   * throws at the `!!` in the return.
   */
  public object InitialTab :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.InitialTab> {
    public val RESPONSE_NAMES: List<String> = listOf("tabId", "tabLabel", "tabType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.InitialTab {
      var tabId: Int? = null
      var tabLabel: String? = null
      var tabType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            tabId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            tabLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            tabType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.InitialTab(
        tabId = tabId!!,
        tabLabel = tabLabel,
        tabType = tabType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.InitialTab
    ) {
      writer.name("tabId")
      IntAdapter.toJson(writer, customScalarAdapters, value.tabId)

      writer.name("tabLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tabLabel)

      writer.name("tabType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tabType)
    }
  }

  /**
   * Both fields are required. The null genre entries the top adapter tolerates come from the
   * nullable() wrapper placed around this adapter, not from here.
   */
  public object Genre : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Genre {
      var id: String? = null
      var displayName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Genre(
        id = id!!,
        displayName = displayName!!
      )
    }

    /**
     * Called through obj(), which supplies the surrounding braces, so only the two keys are
     * written here.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Genre
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Same shape as Genre, with both id and displayName required. It is still a separate adapter
   * because it builds a different model type.
   */
  public object MaturityRating :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.MaturityRating> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.MaturityRating {
      var id: String? = null
      var displayName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.MaturityRating(
        id = id!!,
        displayName = displayName!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.MaturityRating
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * The only key this adapter reads itself is __typename. The rest of the object is read by
   * ImageFragment after a rewind.
   */
  public object OriginatingNetworkLogo :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.OriginatingNetworkLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Relies on the reader having been buffered by obj(true) at the call site, since the rewind
     * below returns to the start of this object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.OriginatingNetworkLogo {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image fragment reads its fields from the start of the same object
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.OriginatingNetworkLogo(
        __typename = _typename!!,
        imageFragment = imageFragment
      )
    }

    /**
     * Writes __typename first and then the image fragment's fields into the same object, matching
     * the two passes of fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.OriginatingNetworkLogo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * A cast group in which role and members are both required. members must be a non-null array
   * with no null entries, and an absent key throws at the `!!`.
   */
  public object Cast : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Cast> {
    public val RESPONSE_NAMES: List<String> = listOf("role", "members")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Cast {
      var role: String? = null
      var members: List<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Member>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            role = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            members = Member.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Cast(
        role = role!!,
        members = members!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Cast
    ) {
      writer.name("role")
      StringAdapter.toJson(writer, customScalarAdapters, value.role)

      writer.name("members")
      Member.obj().list().toJson(writer, customScalarAdapters, value.members)
    }
  }

  /**
   * Keys are listed displayName first, so here index 0 is displayName and index 1 is id, the
   * reverse of Genre and MaturityRating.
   */
  public object Member : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Member {
      var displayName: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, so a member object missing either key fails the whole cast list
      // that contains it.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Member(
        displayName = displayName!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Member
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Like OriginatingNetworkLogo, this reads only __typename itself and leaves the rest to the
   * ContainerContentMetadata fragment after a rewind. It is therefore reached through obj(true),
   * as Action does.
   */
  public object Promo : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Promo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Promo {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The content metadata fragment reads its fields from the start of the same object
      reader.rewind()
      val containerContentMetadata =
          ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.fromJson(reader,
          customScalarAdapters)
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Promo(
        __typename = _typename!!,
        containerContentMetadata = containerContentMetadata
      )
    }

    /**
     * The fragment's fields follow __typename in the same object, mirroring the two read passes.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.Promo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.toJson(writer,
          customScalarAdapters, value.containerContentMetadata)
    }
  }

  /**
   * tabLabel comes first in this list, so selectName returns 1 for tabId here, while InitialTab
   * returns 0 for the same key. The branches follow each list's own order.
   */
  public object TabId : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.TabId> {
    public val RESPONSE_NAMES: List<String> = listOf("tabLabel", "tabId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.TabId {
      var tabLabel: String? = null
      var tabId: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            tabLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            tabId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tabLabel may stay null, but a missing tabId throws at the `!!`.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.TabId(
        tabLabel = tabLabel,
        tabId = tabId!!
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, though fromJson accepts them in any order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataTV.TabId
    ) {
      writer.name("tabLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tabLabel)

      writer.name("tabId")
      IntAdapter.toJson(writer, customScalarAdapters, value.tabId)
    }
  }
}
