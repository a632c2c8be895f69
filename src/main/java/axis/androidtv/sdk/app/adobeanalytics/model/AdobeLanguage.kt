/*
 * Maps the language choices, including asking every time, to lowercase text values.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class AdobeLanguage(val value: String) {
   ENGLISH("english"),
   FRENCH("french"),
   ASK_ME_EVERY_TIME("ask me every time"),
}
