/*
 * Turns screen and shelf interactions into analytics events: each call creates an
 * AnalyticsHelper.Builder for the event name, adds only the fields that event type uses, then
 * builds and pushes it. The two shorter logMParticleAnalytics overloads fill the parameters they
 * lack with null and forward, the first to the second and the second to the full one. The full one
 * picks fields by event name and throws on any other name. Shared-content events go through a
 * separate method with their own fixed set of fields.
 */
package evdanix.awl.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.shared.library.constants.InteractionType
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType
import javax.inject.Inject

class AnalyticsEventLogger @Inject constructor(
    @ApplicationContext context: Context
) {

    @JvmOverloads
    fun logMParticleAnalytics(
        eventName: Tag.AnalyticsValues, shelfID: String? = null, shelfName: String? = null,
        shelfParentName: String? = null, verticalPosition: String? = null,
        horizontalPosition: String? = null, contentID: String? = null, mediaID: String? = null,
        interactionType: InteractionType? = null, title: Tag? = null,
        screenType: String? = null, sectionLevel1: Tag? = null, sectionLevel2: Tag.AnalyticsValues? = null,
        sectionLevel3: Tag.AnalyticsValues? = null, referringScreen: String? = null,
        shelfMediaTab: String? = null, shelfType: MParticleShelfType? = null,
    ) {
        // These nineteen positional arguments resolve to the overload below, because shelfType
        // cannot fill the shelfContentCategory slot that the full overload has in that position.
        logMParticleAnalytics(
            eventName, shelfID, shelfName, shelfParentName, verticalPosition, horizontalPosition,
            contentID, mediaID, interactionType, title, screenType, sectionLevel1,
            sectionLevel2, sectionLevel3, referringScreen, null, shelfMediaTab, shelfType, null
        )
    }

    fun logMParticleAnalytics(
        eventName: Tag.AnalyticsValues, shelfID: String? = null, shelfName: String? = null,
        shelfParentName: String? = null, verticalPosition: String? = null,
        horizontalPosition: String? = null, contentID: String? = null, mediaID: String? = null,
        interactionType: InteractionType? = null, title: Tag? = null,
        screenType: String? = null, sectionLevel1: Tag? = null, sectionLevel2: Tag.AnalyticsValues? = null,
        sectionLevel3: Tag.AnalyticsValues? = null, referringScreen: String? = null,
        papiCollectionId: String? = null, shelfMediaTab: String? = null, shelfType: MParticleShelfType? = null,
        shelfContentCategory: MParticleShelfContentCategory? = null
    ) {
        // Passes adUnitId as null and reorders the tail to fit the full overload, where
        // shelfContentCategory comes before shelfMediaTab and shelfType.
        logMParticleAnalytics(
            eventName, shelfID, shelfName, shelfParentName, verticalPosition, horizontalPosition,
            contentID, mediaID, interactionType, title, screenType, sectionLevel1,
            sectionLevel2, sectionLevel3, referringScreen, papiCollectionId, null, shelfContentCategory,
            shelfMediaTab, shelfType
        )
    }

    fun logMParticleContentSharedEvent(
        screenName: String, channel: MParticleAnalyticsDTOs.Channel, mediaId: String,
        contentId: String, type: MParticleAnalyticsDTOs.Type
    ) {
        // The caller's screen name is recorded as the shared-from value, and the event is pushed
        // at once with no event-type check.
        AnalyticsHelper.Builder(Tag.AnalyticsValues.CONTENT_SHARED)
            .addSharedFrom(screenName).addChannel(channel).addMediaID(mediaId).addContentID(contentId)
            .addType(type).build().pushEvent()
    }

    /**
     * Only the fields that matter for eventName are read and the rest are dropped; for example, a
     * horizontalPosition passed with SHELF_OPENED never reaches the event.
     */
    fun logMParticleAnalytics(
        eventName: Tag.AnalyticsValues, shelfID: String? = null,
        shelfName: String? = null, shelfParentName: String? = null, verticalPosition: String? = null,
        horizontalPosition: String? = null, contentID: String? = null, mediaID: String? = null,
        interactionType: InteractionType? = null, title: Tag? = null,
        screenType: String? = null, sectionLevel1: Tag? = null, sectionLevel2: Tag.AnalyticsValues? = null,
        sectionLevel3: Tag.AnalyticsValues? = null, referringScreen: String? = null,
        papiCollectionId: String? = null, adUnitId: String? = null, shelfContentCategory : MParticleShelfContentCategory? = null, shelfMediaTab: String? = null,
        shelfType: MParticleShelfType? = null
    ) {
        val analyticsBuilder = AnalyticsHelper.Builder(eventName)

        // The when is an expression whose value, the builder, is built and pushed; the else branch
        // throws before anything is pushed.
        when (eventName) {
            Tag.AnalyticsValues.SHELF_OPENED -> {
                analyticsBuilder.addShelfID(shelfID).addShelfName(shelfName)
                    .addShelfParentName(shelfParentName).addVerticalPosition(verticalPosition)
            }
            Tag.AnalyticsValues.SHELF_CONTENT_VIEWED -> {
                analyticsBuilder.addShelfID(shelfID).addShelfName(shelfName)
                    .addShelfParentName(shelfParentName).addVerticalPosition(verticalPosition)
                    .addHorizontalPosition(horizontalPosition).addContentID(contentID)
                    .addMediaID(mediaID).addPapiCollectionId(papiCollectionId)
                    .addAdUnitId(adUnitId).addTypeOfParentPage(screenType).addShelfType(shelfType)
                    .addShelfMediaTab(shelfMediaTab).apply {
                        // These two are added only when non-null, while the chained fields above
                        // are passed whatever their value.
                        interactionType?.let {
                            addInteractionType(interactionType)
                        }
                        shelfContentCategory?.let  {
                            addShelfCategory(it)
                        }
                    }
            }
            Tag.AnalyticsValues.SCREEN_VIEWED -> {
                // screenType arrives as a raw string and is mapped to an AnalyticsValues entry
                // before it is added.
                analyticsBuilder.addScreenType(Tag.AnalyticsValues.from(screenType)).addReferringScreen(referringScreen)
                    .apply {
                        // title and sectionLevel1 are sent as their raw values, while
                        // sectionLevel2 and sectionLevel3 are passed as enum entries.
                        title?.let {
                            addTitle(title.rawValue)
                        }
                        sectionLevel1?.let {
                            addSectionLevel1(sectionLevel1.rawValue)
                        }
                        sectionLevel2?.let {
                            addSectionLevel2(sectionLevel2)
                        }
                        sectionLevel3?.let {
                            addSectionLevel3(sectionLevel3)
                        }
                    }
            }
            else -> {
                // Any other event, CONTENT_SHARED included, gets a RuntimeException naming the
                // event instead of being pushed.
                throw RuntimeException("FATAL: $eventName is not handled in this class ${analyticsBuilder.javaClass}.")
            }
        }.build().pushEvent()
    }
}
