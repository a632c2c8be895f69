/*
 * Carries the id of the content that an external subscription-navigation action refers to.
 */
package ca.zenvazo.jasper.api.player

data class JasperNavigateToSubscriptionContext(
    val contentId: String
) : JasperPlayerExternalActionContext
