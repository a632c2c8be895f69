/*
 * Holds search event details: result count, found flag, term and selected content fields, each
 * null by default.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

data class SearchEventAttributes(
    var numberOfResultsReturned: Int? = null,
    var resultsFound: Boolean? = null,
    var termSearched: String? = null,
    var mediaId: String? = null,
    var isLockedByPlan: Boolean? = null,
    var contentId: String? = null,
    var contentShow: String? = null
)
