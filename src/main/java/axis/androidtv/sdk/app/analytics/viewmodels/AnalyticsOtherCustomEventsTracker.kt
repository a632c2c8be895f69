/*
 * Forwards shelf, profile-switch, list and sign-in, sign-out and sign-up events to the mParticle
 * custom-events tracker, with their arguments in the same order. It keeps no state. Only the shelf
 * content-viewed call returns a value, the ShelfEventAttributes produced by the delegate.
 */
package axis.androidtv.sdk.app.analytics.viewmodels

import axis.androidtv.sdk.app.analytics.mparticle.MParticleOtherCustomEventsTracker
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes

class AnalyticsOtherCustomEventsTracker(
    private val mParticleOtherCustomEventsTracker: MParticleOtherCustomEventsTracker
) {

    fun trackShelfOpenedEvent(
        url: String?,
        urlOfParentPage: String?,
        shelfId: String?,
        name: String?,
        positionVertical: Int
    ) {
        mParticleOtherCustomEventsTracker.trackShelfOpenedEvent(
            url,
            urlOfParentPage,
            shelfId,
            name,
            positionVertical
        )
    }


    @JvmOverloads
    fun trackShelfContentViewedEvent(
        url: String?,
        urlOfParentPage: String?,
        shelfId: String?,
        name: String?,
        isPlayback: Boolean = false,
        positionVertical: Int?,
        positionHorizontal: Int?,
        mediaId: String?,
        contentId: String?,
        selectionTitle: String?,
        shelfContentCategory: String?,
        shelfPapiId: String?
    ): ShelfEventAttributes = mParticleOtherCustomEventsTracker.trackShelfContentViewedEvent(
        url,
        urlOfParentPage,
        shelfId,
        name,
        isPlayback,
        positionVertical,
        positionHorizontal,
        mediaId,
        contentId,
        selectionTitle,
        shelfContentCategory,
        shelfPapiId
    )

    /**
     * Parameters come in from-id, from-type, to-type, to-id order rather than paired by profile,
     * and they are passed on in that same order.
     */
    fun trackProfileSwitchedViewedEvent(
        changedFromProfileId: String?,
        changedFromProfileType: String?,
        changedToProfileType: String?,
        changedToProfileId: String?

    ) {
        mParticleOtherCustomEventsTracker.trackProfileSwitchedViewedEvent(
            changedFromProfileId,
            changedFromProfileType,
            changedToProfileType,
            changedToProfileId
        )
    }

    /**
     * One method covers both directions: isAdded is true for an addition and false for a removal,
     * with the same content fields either way.
     */
    fun trackListContentAddedOrRemovedEvent(
        isAdded: Boolean,
        contentName: String?,
        mediaId: String?,
        contentId: String?,
        listType: String?
    ) {
        mParticleOtherCustomEventsTracker.trackListContentAddedOrRemovedEvent(
            isAdded,
            contentName,
            mediaId,
            contentId,
            listType
        )
    }

    fun trackUserSignInEvent() {
        mParticleOtherCustomEventsTracker.trackUserSignInEvent()
    }

    fun trackUserSignOutEvent() {
        mParticleOtherCustomEventsTracker.trackUserSignOutEvent()
    }

    fun trackUserSignUpEvent() {
        mParticleOtherCustomEventsTracker.trackUserSignUpEvent()
    }

}
