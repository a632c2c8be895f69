/*
 * Converts the JSON response of UserInfoQuery into its model classes and back. Data reads an
 * optional UserAccountInfo, which reads a list of Experience objects. Each adapter matches keys by
 * position against its RESPONSE_NAMES list and builds its model only after the loop ends, forcing
 * required fields with !!. Null entries in the experiences list and in each experience's
 * contentPolicySKUs are dropped while reading.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.UserInfoQuery

object UserInfoQuery_ResponseAdapter {
  /**
   * Root adapter; userAccountInfo stays null when the key is missing or its value is null.
   */
  object Data : Adapter<UserInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoQuery.Data {
      var userAccountInfo: UserInfoQuery.UserAccountInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userAccountInfo = UserAccountInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserInfoQuery.Data(
        userAccountInfo = userAccountInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInfoQuery.Data,
    ) {
      writer.name("userAccountInfo")
      UserAccountInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.userAccountInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "userAccountInfo",
    )
  }

  /**
   * id and experienceSKU are required and throw at the !! when absent; the two lists may be null.
   */
  object Experience : Adapter<UserInfoQuery.Experience> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoQuery.Experience {
      var id: String? = null
      var experienceSKU: String? = null
      var contentPolicySKUs: List<String?>? = null
      var featurePolicies: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> experienceSKU = StringAdapter.fromJson(reader, customScalarAdapters)
          // Entries may be null here, and they are removed before the model is built: for example,
          // ["a", null, "b"] becomes ["a", "b"].
          2 -> contentPolicySKUs = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Entries are read with StringAdapter, so a null element fails the read rather than
          // being filtered out.
          3 -> featurePolicies = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserInfoQuery.Experience(
        id = id!!,
        experienceSKU = experienceSKU!!,
        contentPolicySKUs = contentPolicySKUs?.filterNotNull(),
        featurePolicies = featurePolicies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInfoQuery.Experience,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("experienceSKU")
      StringAdapter.toJson(writer, customScalarAdapters, value.experienceSKU)
      writer.name("contentPolicySKUs")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.contentPolicySKUs)
      writer.name("featurePolicies")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.featurePolicies)
    }

    /**
     * Index order must match the when branches in fromJson: 2 is contentPolicySKUs and 3 is
     * featurePolicies.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "experienceSKU",
      "contentPolicySKUs",
      "featurePolicies",
    )
  }

  object UserAccountInfo : Adapter<UserInfoQuery.UserAccountInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInfoQuery.UserAccountInfo {
      // Typed with nullable entries because the list adapter below yields them; they are filtered
      // out before the model is built.
      var experiences: List<UserInfoQuery.Experience?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the experiences list and each entry may be null; a null entry is read and
          // left out of the model.
          0 -> experiences = Experience.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A null list stays null and an empty list stays empty; only null elements are removed.
      return UserInfoQuery.UserAccountInfo(
        experiences = experiences?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInfoQuery.UserAccountInfo,
    ) {
      writer.name("experiences")
      // Writes through the same nullable list wrapping that the read side accepts.
      Experience.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.experiences)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "experiences",
    )
  }
}
