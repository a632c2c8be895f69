/*
 * Maps the schema's AuthenticationState enum onto Kotlin, with UNKNOWN__ absorbing any raw value
 * other than AUTH and UNAUTH.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class AuthenticationState(val rawValue: String) {
  AUTH("AUTH"),
  UNAUTH("UNAUTH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "AuthenticationState",
          values = listOf("AUTH","UNAUTH")
        )

    /**
     * Matching on rawValue is exact, so "auth" gives UNKNOWN__ instead of an exception.
     */
    fun safeValueOf(rawValue: String) =
          AuthenticationState.values().firstOrNull { it.rawValue == rawValue } ?: AuthenticationState.UNKNOWN__
    /**
     * Leaves out UNKNOWN__, matching the EnumType list above.
     */
    fun knownValues(): Array<AuthenticationState> = arrayOf(AUTH,UNAUTH)
  }
}
