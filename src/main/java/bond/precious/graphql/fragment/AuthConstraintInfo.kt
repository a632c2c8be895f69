/*
 * Holds one AuthConstraintInfo result: a required __typename and authRequired flag, plus optional
 * packageName and subscriptionName.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AuthConstraintInfo(
  public val __typename: String,
  public val authRequired: Boolean,
  public val packageName: String?,
  public val subscriptionName: String?,
) : Fragment.Data
