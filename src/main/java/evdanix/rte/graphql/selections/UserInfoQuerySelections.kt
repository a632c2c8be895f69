/*
 * Describes the response shape of the userAccountInfo query, which reads the account's
 * experiences. It uses no operation variables, only literal arguments.
 */
@file:Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
)

package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.rte.graphql.type.Experience
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.UserAccount

object UserInfoQuerySelections {
  /**
   * id and experienceSKU are required. contentPolicySKUs and featurePolicies are nullable lists
   * with nullable entries.
   */
  private val __experiences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "experienceSKU",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentPolicySKUs",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "featurePolicies",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * skip and take are the literals 0 and 1, so at most the first experience is requested whatever
   * the caller passes. Requesting more means changing these literals together with the operation
   * text.
   */
  private val __userAccountInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "experiences",
      type = Experience.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "skip",
          value = 0
        ).build(),
        CompiledArgument.Builder(
          name = "take",
          value = 1
        ).build())
    ).selections(__experiences)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userAccountInfo",
      type = UserAccount.type
    ).selections(__userAccountInfo)
      .build()
  )
}
