/*
 * The three grades a search result can be given: valid, few results, or invalid.
 */
package axis.androidtv.sdk.app.template.page.search.model

enum class SearchResultValidity {
    VALID,
    FEW_RESULT,
    INVALID
}
