/*
 * Maps the AuthenticationState schema enum to Kotlin constants. UNKNOWN__ is a catch-all that both
 * the schema type and knownValues leave out.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class AuthenticationState(public val rawValue: String) {
  AUTH("AUTH"),
  UNAUTH("UNAUTH"),
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "AuthenticationState",
      listOf("AUTH", "UNAUTH")
    )

    /**
     * Scans every constant for a matching rawValue. An unmatched string such as "GUEST" yields
     * UNKNOWN__ instead of throwing.
     */
    @Suppress("NAME_SHADOWING")
    public fun safeValueOf(rawValue: String): AuthenticationState = values()
        .find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<AuthenticationState> = arrayOf(
      AUTH,
      UNAUTH,
    )
  }
}
