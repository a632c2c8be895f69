/*
 * Defines a GraphQL query with no variables that fetches the first experience (skip 0, take 1) of
 * the user's account, with its id, SKU and two policy lists. A GraphQL client sends the operation
 * using id(), document() and name(), and rootField() gives it the selection tree. It turns the
 * JSON reply into Data, then UserAccountInfo, then Experience through adapter().
 */
package evdanix.rte.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.adapter.UserInfoQuery_ResponseAdapter
import evdanix.rte.graphql.selections.UserInfoQuerySelections

class UserInfoQuery() : Query<UserInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = UserInfoQuery_ResponseAdapter.Data.obj()

  /*
  query UserInfo {
    userAccountInfo {
      experiences(skip: 0, take: 1) {
        id
        experienceSKU
        contentPolicySKUs
        featurePolicies
      }
    }
  }
  */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = evdanix.rte.graphql.type.Query.type
  ).selections(UserInfoQuerySelections.__root).build()

  /**
   * The class has no fields, so every instance describes the same request; equality by class alone
   * makes any two instances equal, and hashCode below agrees with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The nullable fields allow the server to return null for the account or its experience list;
   * only id and experienceSKU are required on each entry.
   */
  data class Data(
    val userAccountInfo: UserAccountInfo?
  ) : Query.Data

  data class UserAccountInfo(
    val experiences: List<Experience>?
  )

  data class Experience(
    val id: String,
    val experienceSKU: String,
    val contentPolicySKUs: List<String>?,
    val featurePolicies: List<String>?
  )

  companion object {
    const val OPERATION_ID: String =
        "4d5ed9c909f01a51e7ece10c4345181ca4b7b73a34c4a478d8a54852dd0958bb"

    const val OPERATION_NAME: String = "UserInfo"

    /**
     * Must stay in step with the query shown above rootField, since document() returns this text.
     */
    val OPERATION_DOCUMENT: String =
        "query UserInfo { userAccountInfo { experiences(skip: 0, take: 1) { id experienceSKU contentPolicySKUs featurePolicies } } }"
  }
}
