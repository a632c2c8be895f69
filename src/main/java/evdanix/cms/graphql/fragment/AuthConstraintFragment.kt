/*
 * Holds the two values of the auth constraint fragment: whether auth is required, and a package
 * name that may be null.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused"
)
public data class AuthConstraintFragment(
  public val authRequired: Boolean,
  public val packageName: String?,
) : Fragment.Data
