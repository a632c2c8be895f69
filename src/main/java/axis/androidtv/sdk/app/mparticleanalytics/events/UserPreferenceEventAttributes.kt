/*
 * Holds seven optional text attributes for a user preference event; each defaults to null and can
 * be changed after construction.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

data class UserPreferenceEventAttributes(
    var changedFromProfileType: String? = null,
    var changedToProfileType: String? = null,
    var changedToProfileId: String? = null,
    var contentName: String? = null,
    var mediaId: String? = null,
    var contentId: String? = null,
    var listType: String? = null
)
