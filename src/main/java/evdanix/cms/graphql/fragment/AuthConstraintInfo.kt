/*
 * Holds the auth constraint info fragment: the object's __typename, whether auth is required, and
 * a package name and a subscription name that may each be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused"
)
public data class AuthConstraintInfo(
  public val __typename: String,
  public val authRequired: Boolean,
  public val packageName: String?,
  public val subscriptionName: String?,
) : Fragment.Data
