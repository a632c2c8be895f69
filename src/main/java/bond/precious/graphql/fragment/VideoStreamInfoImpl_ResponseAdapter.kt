/*
 * Converts the VideoStreamInfo fragment between Apollo JSON readers and writers and its Kotlin
 * model, with one adapter object for each nested selection. The top-level VideoStreamInfo adapter
 * reads fields by name and hands logo, adUnit, tag and relatedContent to the sibling adapters.
 * RelatedContent in turn reads a list through AuthConstraint. AdUnit and AuthConstraint read only
 * __typename themselves, then rewind the buffered object and pass it whole to the AdUnitInfo and
 * AuthConstraintInfo adapters. Each toJson writes name/value pairs in the same order as its
 * RESPONSE_NAMES list.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("RemoveRedundantQualifierName")
object VideoStreamInfoImpl_ResponseAdapter {
  /**
   * Reads and writes the fragment's twelve fields, nesting objects through the adapters declared
   * below.
   */
  object VideoStreamInfo : Adapter<bond.precious.graphql.fragment.VideoStreamInfo> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson rely on that
     * order. For example, "logo" is index 4 and lands in the logo branch. Reordering or inserting
     * a name without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "axisId", "axisMediaStreamId", "axisCollectionId", "logo", "packageCode", "resourceCode", "adUnit", "name", "tag", "relatedContent", "packageName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.VideoStreamInfo {
      var __typename: String? = null
      var axisId: Int? = null
      var axisMediaStreamId: Int? = null
      var axisCollectionId: Int? = null
      var logo: bond.precious.graphql.fragment.VideoStreamInfo.Logo? = null
      var packageCode: String? = null
      var resourceCode: String? = null
      var adUnit: bond.precious.graphql.fragment.VideoStreamInfo.AdUnit? = null
      var name: String? = null
      var tag: bond.precious.graphql.fragment.VideoStreamInfo.Tag? = null
      var relatedContent: bond.precious.graphql.fragment.VideoStreamInfo.RelatedContent? = null
      var packageName: String? = null
      // Fields may arrive in any order. Any result outside 0..11 from selectName ends the loop,
      // and that happens at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read with the non-null adapter.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> axisId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> axisMediaStreamId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> axisCollectionId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> packageCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> resourceCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the adUnit object so that AdUnit.fromJson can call reader.rewind()
          // on it. Passing false here would leave nothing to rewind.
          7 -> adUnit = AdUnit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> relatedContent = RelatedContent.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> packageName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes the !! throw a NullPointerException. Every other field simply
      // stays null when the response omits it.
      return bond.precious.graphql.fragment.VideoStreamInfo(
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
     * Writes every field, nulls included, but never opens or closes the surrounding object. It
     * must be called inside an object that is already open, as obj() does for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.VideoStreamInfo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("axisId")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisId)
      writer.name("axisMediaStreamId")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisMediaStreamId)
      writer.name("axisCollectionId")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.axisCollectionId)
      writer.name("logo")
      Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("packageCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageCode)
      writer.name("resourceCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceCode)
      writer.name("adUnit")
      // Uses the same obj(true) wrapper as the read side, so the pair stays symmetric.
      AdUnit.obj(true).nullable().toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
      writer.name("relatedContent")
      RelatedContent.obj().nullable().toJson(writer, customScalarAdapters, value.relatedContent)
      writer.name("packageName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }
  }

  /**
   * Both fields are required: a missing url throws at url!!, just as a missing __typename does.
   */
  object Logo : Adapter<bond.precious.graphql.fragment.VideoStreamInfo.Logo> {
    val RESPONSE_NAMES = listOf("__typename", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.VideoStreamInfo.Logo {
      var __typename: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.VideoStreamInfo.Logo(
        __typename = __typename!!,
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.VideoStreamInfo.Logo) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Unlike __typename, name is optional and may be null or absent.
   */
  object Tag : Adapter<bond.precious.graphql.fragment.VideoStreamInfo.Tag> {
    val RESPONSE_NAMES = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.VideoStreamInfo.Tag {
      var __typename: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.VideoStreamInfo.Tag(
        __typename = __typename!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.VideoStreamInfo.Tag) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Holds an optional list of auth constraints next to its __typename.
   */
  object RelatedContent : Adapter<bond.precious.graphql.fragment.VideoStreamInfo.RelatedContent> {
    val RESPONSE_NAMES = listOf("__typename", "authConstraints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.VideoStreamInfo.RelatedContent {
      var __typename: String? = null
      var authConstraints: List<bond.precious.graphql.fragment.VideoStreamInfo.AuthConstraint>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered through obj(true) so that AuthConstraint can rewind it.
          // The list itself may be null, but elements are read as non-null.
          1 -> authConstraints = AuthConstraint.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return bond.precious.graphql.fragment.VideoStreamInfo.RelatedContent(
        __typename = __typename!!,
        authConstraints = authConstraints
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.VideoStreamInfo.RelatedContent) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("authConstraints")
      // The extra nullable() on elements only widens the element type the writer accepts. Because
      // List is covariant, the non-null list built in fromJson passes straight through.
      AuthConstraint.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.authConstraints)
    }
  }

  /**
   * Besides __typename, AdUnit's fields come entirely from the AdUnitInfo fragment adapter.
   */
  object AdUnit : Adapter<bond.precious.graphql.fragment.VideoStreamInfo.AdUnit> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.VideoStreamInfo.AdUnit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed names up to the end of the object. Rewinding returns
      // to the object's start, so the fragment adapter sees every field, including ones this loop
      // matched or passed. This works only because callers wrap this adapter with obj(true).
      reader.rewind()
      // Reads the same JSON object a second time, producing the nested fragment model.
      val adUnitInfo = AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.VideoStreamInfo.AdUnit(
        __typename = __typename!!,
        adUnitInfo = adUnitInfo
      )
    }

    /**
     * Produces one flat JSON object: __typename first, then the fragment's own fields, with no
     * nested key around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.VideoStreamInfo.AdUnit) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object already opened by the caller, mirroring how fromJson read both
      // parts from one object.
      AdUnitInfoImpl_ResponseAdapter.AdUnitInfo.toJson(writer, customScalarAdapters, value.adUnitInfo)
    }
  }

  /**
   * Mirrors AdUnit, delegating everything except __typename to the AuthConstraintInfo fragment
   * adapter.
   */
  object AuthConstraint : Adapter<bond.precious.graphql.fragment.VideoStreamInfo.AuthConstraint> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): bond.precious.graphql.fragment.VideoStreamInfo.AuthConstraint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the buffered element to its start so the AuthConstraintInfo adapter can read it in
      // full. This relies on RelatedContent reading each element with obj(true).
      reader.rewind()
      val authConstraintInfo = AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.fromJson(reader, customScalarAdapters)

      return bond.precious.graphql.fragment.VideoStreamInfo.AuthConstraint(
        __typename = __typename!!,
        authConstraintInfo = authConstraintInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: bond.precious.graphql.fragment.VideoStreamInfo.AuthConstraint) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's fields to the same object that holds __typename, keeping the output
      // flat as the reader expects.
      AuthConstraintInfoImpl_ResponseAdapter.AuthConstraintInfo.toJson(writer, customScalarAdapters, value.authConstraintInfo)
    }
  }
}
