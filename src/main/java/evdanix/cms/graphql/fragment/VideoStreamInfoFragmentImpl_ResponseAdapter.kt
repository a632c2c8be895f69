/*
 * Converts the VideoStreamInfoFragment model and its nested Logo, AdUnit, Tag, RelatedContent and
 * AuthConstraint objects to and from Apollo JSON. Each nested adapter pairs a fromJson with a
 * toJson. fromJson matches keys against its RESPONSE_NAMES list through selectName, fills nullable
 * locals, then builds the model. toJson writes the same keys in that list's order. The top-level
 * adapter hands each object-valued field to the matching nested adapter wrapped by obj() and
 * nullable(), and RelatedContent reuses AuthConstraint for its list elements. AdUnit reads its
 * __typename, rewinds and lets BasicAdUnitFragment parse the same JSON object again, so its field
 * is wrapped with obj(true).
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoStreamInfoFragmentImpl_ResponseAdapter {
  object VideoStreamInfoFragment : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfoFragment> {
    /**
     * The position of each name is the number its when branch matches in fromJson, so "logo" at
     * index 3 is handled by branch 3; reordering or inserting names means renumbering the branches
     * to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "axisId",
        "axisMediaStreamId",
        "axisCollectionId",
        "logo",
        "packageCode",
        "resourceCode",
        "packageName",
        "adUnit",
        "name",
        "tag",
        "relatedContent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfoFragment {
      // Every local starts as null, so a key absent from the response leaves that model property
      // null rather than failing.
      var _axisId: Int? = null
      var _axisMediaStreamId: Int? = null
      var _axisCollectionId: Int? = null
      var _logo: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Logo? = null
      var _packageCode: String? = null
      var _resourceCode: String? = null
      var _packageName: String? = null
      var _adUnit: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AdUnit? = null
      var _name: String? = null
      var _tag: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Tag? = null
      var _relatedContent: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.RelatedContent? = null
      loop@ while (true) {
        // selectName gives the index in RESPONSE_NAMES of a recognised key, and any other result
        // falls to else and ends the loop, so the object is read in whatever key order the server
        // sends.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _axisId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _axisMediaStreamId = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _axisCollectionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null logo without entering Logo.fromJson, while
          // obj() handles the braces of a present object.
          3 -> _logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _packageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _resourceCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument to obj buffers the object, which lets AdUnit.fromJson rewind and
          // read the same fields twice; dropping it would break that second pass.
          7 -> _adUnit = AdUnit.obj(true)
              .nullable()
              .fromJson(reader, customScalarAdapters)
          8 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _relatedContent = RelatedContent.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The model is built after the loop, so a key sent twice keeps its last value.
      return evdanix.cms.graphql.fragment.VideoStreamInfoFragment(
        axisId = _axisId,
        axisMediaStreamId = _axisMediaStreamId,
        axisCollectionId = _axisCollectionId,
        logo = _logo,
        packageCode = _packageCode,
        resourceCode = _resourceCode,
        packageName = _packageName,
        adUnit = _adUnit,
        name = _name,
        tag = _tag,
        relatedContent = _relatedContent
      )
    }

    /**
     * No beginObject or endObject is written here, so the caller or the obj() wrapper must already
     * have opened the enclosing object; every key is written, with nulls written explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.VideoStreamInfoFragment
    ) {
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

      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)

      // The obj(true) wrapper matches fromJson, so both directions treat adUnit the same way.
      writer.name("adUnit")
      AdUnit.obj(true)
          .nullable()
          .toJson(writer, customScalarAdapters, value.adUnit)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("tag")
      Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

      writer.name("relatedContent")
      RelatedContent.obj().nullable().toJson(writer, customScalarAdapters, value.relatedContent)
    }
  }

  object Logo : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "altText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Logo {
      var _url: String? = null
      var _altText: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url uses the non-null StringAdapter, unlike altText.
          0 ->  _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->  _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on url makes a Logo object without a url key throw a NullPointerException instead
      // of producing a model.
      return evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Logo(
          url = _url!!,
          altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Logo
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  object AdUnit : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AdUnit> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AdUnit {
      // Only __typename is recognised here; the remaining keys are left for the fragment adapter
      // after the rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads its fields from the same object, so start over from its beginning
      reader.rewind()
      // The fragment adapter parses the rewound object from its start, so it also sees keys that
      // came before or after __typename.
      val basicAdUnitFragment =   BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.fromJson(reader, customScalarAdapters)

      // __typename is asserted with !!, so an adUnit object without that key throws even if the
      // fragment parsed successfully.
      return evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AdUnit(
          __typename = __typename!!,
          basicAdUnitFragment = basicAdUnitFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AdUnit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object as __typename, not into a nested
      // object, mirroring how fromJson reads both from one object.
      BasicAdUnitFragmentImpl_ResponseAdapter.BasicAdUnitFragment.toJson(writer, customScalarAdapters,
          value.basicAdUnitFragment)
    }
  }

  object Tag : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Tag {
      var _name: String? = null
      var _id: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both Tag fields are nullable, so an empty object {} yields Tag(name = null, id = null).
      return evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Tag(
          name = _name,
          id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.Tag
    ) {
      // Tag is written as name then id, the same order as its RESPONSE_NAMES.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object RelatedContent : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfoFragment.RelatedContent> {
    val RESPONSE_NAMES: List<String> = listOf(
        "authConstraints"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfoFragment.RelatedContent {
      var _authConstraints: List<evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AuthConstraint>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // A JSON null for the whole array yields a null list; otherwise each array element is
            // parsed by AuthConstraint.fromJson.
            _authConstraints = AuthConstraint.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      return evdanix.cms.graphql.fragment.VideoStreamInfoFragment.RelatedContent(
          authConstraints = _authConstraints
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.RelatedContent
    ) {
      writer.name("authConstraints")
      // Writes authConstraints as a JSON array, or as null when the list itself is null, with each
      // element written by AuthConstraint.
      AuthConstraint.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.authConstraints)
    }
  }

  object AuthConstraint : Adapter<evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AuthConstraint> {
    val RESPONSE_NAMES: List<String> = listOf(
        "authRequired"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AuthConstraint {
      var _authRequired: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _authRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }
      // authRequired is asserted with !!, so an element without that key throws a
      // NullPointerException.
      return evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AuthConstraint(
          authRequired = _authRequired!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.VideoStreamInfoFragment.AuthConstraint
    ) {
      writer.name("authRequired")
      // authRequired is written with the non-null BooleanAdapter, matching how fromJson reads it.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.authRequired)
    }
  }
}
