/*
 * Nullable auth flag and names; AxisPlaybackLanguage carries one as authConstraint.
 */
package network.api

data class AuthConstraint(val authRequired: Boolean?, val packageName: String?, val subscriptionName: String?)
