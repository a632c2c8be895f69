/*
 * Pairs each supported language with its lowercase string value.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos

enum class NewRelicLanguage(val value: String) {
    ENGLISH("english"),
    FRENCH("french")
}
