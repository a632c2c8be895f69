/*
 * Converts the JSON of a video stream GraphQL fragment to and from VideoStreamInfo and its nested
 * Logo, AdUnit, Tag, RelatedContent and AuthConstraint objects. Each nested object has its own
 * adapter, and the VideoStreamInfo adapter calls them through obj() and nullable() wrappers as it
 * reaches each key. Reading walks the keys of one object, matches each by its position in
 * RESPONSE_NAMES and fills local variables before building the result. AdUnit and AuthConstraint
 * read their object twice: once for __typename, then again after a rewind for the AdUnitInfo or
 * AuthConstraintInfo fragment adapter. That second read is why their callers pass true to obj.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object VideoStreamInfoImpl_ResponseAdapter {
  /**
   * Holds no state beyond RESPONSE_NAMES, so one shared instance serves every call.
   */
  public object VideoStreamInfo : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfo> {
    /**
     * Each name's position is the number that fromJson's when branches match on, so reordering or
     * inserting a name means renumbering those branches; toJson writes its keys in this same
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "axisId",
        "axisMediaStreamId",
        "axisCollectionId",
        "logo",
        "packageCode",
        "resourceCode",
        "adUnit",
        "name",
        "tag",
        "relatedContent",
        "packageName",
    )

    /**
     * Keys may arrive in any order, and each matched key overwrites its variable, so a repeated
     * key keeps its last value. Example: {"__typename":"V","axisId":7} selects index 0, then 1,
     * and then the loop ends, leaving axisId 7 and every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfo {
      var __typename: String? = null
      var axisId: Int? = null
      var axisMediaStreamId: Int? = null
      var axisCollectionId: Int? = null
      var logo: evdanix.cms.graphql.fragment.VideoStreamInfo.Logo? = null
      var packageCode: String? = null
      var resourceCode: String? = null
      var adUnit: evdanix.cms.graphql.fragment.VideoStreamInfo.AdUnit? = null
      var name: String? = null
      var tag: evdanix.cms.graphql.fragment.VideoStreamInfo.Tag? = null
      var relatedContent: evdanix.cms.graphql.fragment.VideoStreamInfo.RelatedContent? = null
      var packageName: String? = null
      // Runs until selectName returns a value with no branch, which ends the reading of this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisMediaStreamId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Logo, Tag and RelatedContent use plain obj() because each of their objects is read
          // once; nullable() maps a JSON null to a null field.
          4 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> packageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> resourceCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true asks obj for a buffered object, which AdUnit.fromJson needs because it
          // rewinds and reads the same object a second time.
          7 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> relatedContent = RelatedContent.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required field here: if its key never appeared, !! throws
      // NullPointerException and no object is returned, while other absent keys simply stay null.
      return evdanix.cms.graphql.fragment.VideoStreamInfo(
        __typename = __typename!!,
        axisId = axisId,
        axisMediaStreamId = axisMediaStreamId,
        axisCollectionId = axisCollectionId,
        logo = logo,
        packageCode = packageCode,
        resourceCode = resourceCode,
        adUnit = adUnit,
        name = name,
        tag = tag,
        relatedContent = relatedContent,
        packageName = packageName
      )
    }

    /**
     * Writes every key even when its value is null, so the output holds all twelve keys in
     * RESPONSE_NAMES order, with JSON null for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: evdanix.cms.graphql.fragment.VideoStreamInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("axisId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("axisMediaStreamId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisMediaStreamId)
      writer.name("axisCollectionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("packageCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageCode)
      writer.name("resourceCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceCode)
      writer.name("adUnit")
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("relatedContent")
      RelatedContent.obj().nullable().toJson(writer, customScalarAdapters, value.relatedContent)
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }
  }

  public object Logo : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfo.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
    )

    /**
     * Both keys are required; a missing __typename or url makes the matching !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfo.Logo {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.VideoStreamInfo.Logo(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: evdanix.cms.graphql.fragment.VideoStreamInfo.Logo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Only __typename is read by name here, and the ad unit's other fields come from the AdUnitInfo
   * fragment adapter.
   */
  public object AdUnit : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfo.AdUnit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass only picks up __typename, and any other key ends the loop. The rewind then
     * lets the AdUnitInfo adapter see the whole object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfo.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Depends on the buffered reader that obj(true) supplies at the call site, since this second
      // read covers the same object again.
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.VideoStreamInfo.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    /**
     * Writes __typename, then lets the AdUnitInfo adapter write its fields into the same JSON
     * object rather than under a nested key, mirroring how fromJson reads both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: evdanix.cms.graphql.fragment.VideoStreamInfo.AdUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  public object Tag : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfo.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "name",
    )

    /**
     * name may be absent or null and then stays null; only __typename is enforced.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfo.Tag {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.VideoStreamInfo.Tag(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: evdanix.cms.graphql.fragment.VideoStreamInfo.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object RelatedContent : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfo.RelatedContent> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "authConstraints",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfo.RelatedContent {
      var __typename: String? = null
      var authConstraints: List<evdanix.cms.graphql.fragment.VideoStreamInfo.AuthConstraint>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read as a buffered object so AuthConstraint.fromJson can rewind
          // it. A null list leaves authConstraints null, and a present list is read element by
          // element.
          1 -> authConstraints = AuthConstraint.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return evdanix.cms.graphql.fragment.VideoStreamInfo.RelatedContent(
        __typename = __typename!!,
        authConstraints = authConstraints
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: evdanix.cms.graphql.fragment.VideoStreamInfo.RelatedContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("authConstraints")
      // On write, the list itself may be null, and each of its elements may be null or an object.
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.authConstraints)
    }
  }

  public object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfo.AuthConstraint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as AdUnit: __typename first, then the whole object again for
     * AuthConstraintInfo.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfo.AuthConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      val authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader, customScalarAdapters)
      return evdanix.cms.graphql.fragment.VideoStreamInfo.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = authConstraintInfo
      )
    }

    /**
     * The fragment's fields land in the same JSON object as __typename, with no extra key around
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: evdanix.cms.graphql.fragment.VideoStreamInfo.AuthConstraint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer, customScalarAdapters, value.authConstraintInfo)
    }
  }
}
