/*
 * Lists search analytics events, each constant carrying its lowercase snake-case name in
 * eventName.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

enum class SearchEvent(val eventName: String) {
    SEARCH_INTENT_SHOWN("search_intent_shown"),
    SEARCH_PERFORMED("search_performed"),
    SEARCH_ABANDONED("search_abandoned"),
    SEARCH_RESULT_SELECTED("search_result_selected")
}
