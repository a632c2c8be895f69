/*
 * Forms the base for analytics targets that select an ad type's name.
 */
package axis.androidtv.sdk.app.player.model

sealed class AnalyticType()
