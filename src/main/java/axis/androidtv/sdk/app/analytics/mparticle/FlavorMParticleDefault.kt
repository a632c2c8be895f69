/*
 * Supplies the default attribute maps for mParticle analytics events. Each method takes raw values
 * from the player, an MParticleMediaEventsTracker or an MParticleDataProvider and packs them,
 * keyed by AnalyticsEventAttribute, into an AnalyticsMParticleAttributes object, mostly turning
 * numbers and booleans into text on the way. The playback methods (session, play, pause, segment,
 * ad, milestone) build their maps from their arguments alone. The app-level events
 * (authentication, list, screen view, search, shelf, profile switch, purchase) start from
 * attributesCommon, which seeds platform and profile ids from the data provider, and then pass
 * event-specific keys to withAll. The class keeps no mutable state, so its methods can be called
 * in any order.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ProfileDetail
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.flavor.FlavorMParticleContract
import axis.androidtv.sdk.app.mparticleanalytics.AnalyticsEventAttribute
import axis.androidtv.sdk.app.mparticleanalytics.AnalyticsMParticleAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.AuthenticationEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEventAttributes

import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Every override here stays open under Kotlin rules, so a subclass can replace one event's mapping
 * and keep the rest. Only attributesCommon is marked final, so the platform-and-profile seeding is
 * the same for all subclasses.
 */
abstract class FlavorMParticleDefault : FlavorMParticleContract {

    /**
     * Lowercase language names, kept as compile-time constants on the companion object.
     */
    companion object {
        const val ENGLISH_LANGUAGE = "english"
        const val FRENCH_LANGUAGE = "french"
    }

    /**
     * Defaults read through the contract: analytics switched on, plus the data plan name and
     * version reported to mParticle. A subclass may override any of the three.
     */
    override val mParticleIsEnabled: Boolean = true
    override val mParticleDataPlanName: String = "red_data_plan"
    override val mParticleDataPlanVersion: Int = 7
    /**
     * Sent as LIST_NAME by attributesListContentAddedOrRemovedEvent, so overriding this value
     * changes the list name on that event.
     */
    override val mParticleMyListName: String = "my list"

    /**
     * Wraps an epoch-millisecond timestamp in a Joda DateTime fixed to the UTC zone, so the same
     * instant renders the same way whatever the device's default zone is. For example, 0 gives the
     * epoch instant with a zero offset. The return type is Any, so the caller has to deal with the
     * DateTime.
     */
    override fun getCreationDate(creationDate: Long): Any {
        return DateTime(creationDate, DateTimeZone.forTimeZone(TimeZone.getTimeZone("UTC")))
    }

    /**
     * The three checkNA overloads replace a missing value with the literal "NA", so the key is
     * still sent with a value. A present Int is sent as its decimal text: episode 3 becomes "3",
     * and null becomes "NA".
     */
    private fun checkNA(s: Int?) = s?.toString() ?: "NA"

    /**
     * Enum overload: a present item type is sent as whatever TypeEnum.toString returns; null
     * becomes "NA".
     */
    private fun checkNA(s: ItemSummary.TypeEnum?) = s?.toString() ?: "NA"

    /**
     * String overload: a non-null string is passed through unchanged, and only null is replaced.
     */
    private fun checkNA(s: String?) = s ?: "NA"

    /**
     * Builds the attribute map for the start of a media session. It combines content metadata, the
     * stream and player details and, when seAttributes is given, the shelf the playback came from.
     * Numbers become text, so a duration of 1800 is sent as "1800". When seAttributes is null,
     * every shelf value is null. The two shelf positions use ?.toString, so they stay null rather
     * than turning into text.
     */
    override fun attributesMediaSessionStartEvent(tracker: MParticleMediaEventsTracker,
                                                  ownerName: String?,
                                                  destination: String?,
                                                  revShare: String?,
                                                  duration: Int,
                                                  platformId: String?,
                                                  originalSpokenLanguage: String?,
                                                  genres: String?,
                                                  title: String?,
                                                  episodeTitle: String?,
                                                  episodeNumber: Int?,
                                                  seasonNumber: Int?,
                                                  mediaType: String?,
                                                  type: ItemSummary.TypeEnum?,
                                                  mediaId: String?,
                                                  customId: String?,
                                                  playbackLanguage: String?,
                                                  playMethod: String,
                                                  playheadPosition: Long,
                                                  mediaSessionStreamFormat: String?,
                                                  mediaSessionStreamType: String?,
                                                  playerName: String?,
                                                  authenticationRequired: Boolean?,
                                                  code: String?,
                                                  playerResolution: String,
                                                  tags: String?,
                                                  keywords: String?,
                                                  seAttributes: ShelfEventAttributes?
    ): AnalyticsMParticleAttributes {
        // Fields that skip checkNA, such as owner, destination and genres, stay null when absent.
        // Episode name, episode, season, media type, asset type, stream type, tags and keywords
        // always carry a value. title feeds both CONTENT_SHOW and MEDIA_NAME. The tracker works
        // out the play type from playMethod and playheadPosition together. authenticationRequired
        // uses plain toString, so a null flag is sent as the text "null".
        val mp = AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.CONTENT_OWNER to ownerName,
                AnalyticsEventAttribute.CONTENT_DESTINATION_CODE to destination,
                AnalyticsEventAttribute.CONTENT_REVSHARE to revShare,
                AnalyticsEventAttribute.PLATFORM_ID to platformId,
                AnalyticsEventAttribute.DURATION to duration.toString(),
                AnalyticsEventAttribute.CONTENT_DEFAULT_LANGUAGE to originalSpokenLanguage,
                AnalyticsEventAttribute.CONTENT_GENRE to genres,
                AnalyticsEventAttribute.CONTENT_SHOW to title,
                AnalyticsEventAttribute.CONTENT_EPISODE_NAME to checkNA(episodeTitle),
                AnalyticsEventAttribute.CONTENT_EPISODE to checkNA(episodeNumber),
                AnalyticsEventAttribute.CONTENT_SEASON to checkNA(seasonNumber),
                AnalyticsEventAttribute.MEDIA_TYPE to checkNA(mediaType),
                AnalyticsEventAttribute.CONTENT_ASSET_TYPE to checkNA(type),
                AnalyticsEventAttribute.CONTENT_MEDIA_ID to mediaId,
                AnalyticsEventAttribute.CONTENT_ID to customId,
                AnalyticsEventAttribute.MEDIA_NAME to title,
                AnalyticsEventAttribute.PLAYBACK_LANGUAGE to playbackLanguage,
                AnalyticsEventAttribute.MEDIA_SESSION_PLAY_TYPE to tracker.getMediaSessionPlayType(playMethod, playheadPosition),
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_STREAM_FORMAT to mediaSessionStreamFormat,
                AnalyticsEventAttribute.MEDIA_SESSION_STREAM_TYPE to checkNA(mediaSessionStreamType),
                AnalyticsEventAttribute.PLAYER_NAME to playerName,
                AnalyticsEventAttribute.AUTHENTICATION_REQUIRED to authenticationRequired.toString(),
                AnalyticsEventAttribute.AUTHENTICATION_RESOURCE to code,
                AnalyticsEventAttribute.PLAYER_INITIAL_RESOLUTION to playerResolution,
                AnalyticsEventAttribute.TAGS to checkNA(tags),
                AnalyticsEventAttribute.KEYWORDS to checkNA(keywords)
        )

        // shelf attributes
        return mp.withAll(
                AnalyticsEventAttribute.SHELF_COLLECTION_NAME to seAttributes?.name,
                AnalyticsEventAttribute.SHELF_NAME_OF_PARENT_PAGE to seAttributes?.nameOfParentPage,
                AnalyticsEventAttribute.SHELF_ID to seAttributes?.shelfId,
                AnalyticsEventAttribute.SHELF_PAPI_ID to seAttributes?.shelfPAPIId,
                AnalyticsEventAttribute.SHELF_CONTENT_CATEGORY to seAttributes?.shelfContentCategory,
                AnalyticsEventAttribute.TYPE_OF_PARENT_PAGE to seAttributes?.typeOfParentPage,
                AnalyticsEventAttribute.POSITION_VERTICAL to seAttributes?.positionVertical?.toString(),
                AnalyticsEventAttribute.POSITION_HORIZONTAL to seAttributes?.positionHorizontal?.toString())
    }

    /**
     * Play event: the tracker derives PLAY_TYPE from the playhead position alone. The position
     * itself is sent as decimal text alongside the session id.
     */
    override fun attributesPlayEvent(tracker: MParticleMediaEventsTracker,
                                     playheadPosition: Long,
                                     mediaSessionId: String?): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAY_TYPE to tracker.getPlayType(playheadPosition),
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Pause event: unlike the other playback methods, this one treats the incoming
     * playheadPosition as seconds and converts it to milliseconds before sending. A pause at 45 is
     * therefore reported as "45000", so callers must pass seconds here.
     */
    override fun attributesPauseEvent(playheadPosition: Long, mediaSessionId: String?): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to TimeUnit.SECONDS.toMillis(playheadPosition).toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Session end: reports the final playback position unchanged, as decimal text, together with
     * the session id.
     */
    override fun attributesMediaSessionEndEvent(mediaSessionId: String?,
                                                currentPlaybackPosition: Long): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to currentPlaybackPosition.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Content end: type uses a safe toString, so a null type stays null rather than becoming
     * "null". Duration, stream type and playhead position are always present; a duration of 600 is
     * sent as "600".
     */
    override fun attributesMediaContentEndEvent(customId: String?,
                                                title: String?,
                                                type: ItemSummary.TypeEnum?,
                                                duration: Int,
                                                streamType: String,
                                                playheadPosition: Long,
                                                mediaSessionId: String?
    ): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.CONTENT_ID to customId,
                AnalyticsEventAttribute.CONTENT_TITLE to title,
                AnalyticsEventAttribute.CONTENT_TYPE to type?.toString(),
                AnalyticsEventAttribute.CONTENT_DURATION to duration.toString(),
                AnalyticsEventAttribute.STREAM_TYPE to streamType,
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Segment start: an index of 2 and a duration of 30000 are sent as "2" and "30000". The
     * playhead position goes out unchanged as text, with the segment title and session id beside
     * it.
     */
    override fun attributesSegmentStart(currentPlaybackPosition: Long,
                                        segmentTitle: String,
                                        segmentIndex: Int,
                                        segmentDuration: Long,
                                        mediaSessionId: String?,
                                        streamType: String?,
                                        contentTitle: String?,
                                        contentId: String?,
                                        contentDuration: Int?
    ): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to currentPlaybackPosition.toString(),
                AnalyticsEventAttribute.SEGMENT_TITLE to segmentTitle,
                AnalyticsEventAttribute.SEGMENT_INDEX to segmentIndex.toString(),
                AnalyticsEventAttribute.SEGMENT_DURATION to segmentDuration.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Segment end sends the same position, index, duration and session id keys as segment start,
     * but no title.
     */
    override fun attributesSegmentEnd(currentPlaybackPosition: Long,
                                      segmentIndex: Int,
                                      segmentDuration: Long,
                                      mediaSessionId: String?,
                                      segmentTitle: String,
                                      streamType: String?,
                                      contentTitle: String?,
                                      contentId: String?,
                                      contentDuration: Int?
    ): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to currentPlaybackPosition.toString(),
                AnalyticsEventAttribute.SEGMENT_INDEX to segmentIndex.toString(),
                AnalyticsEventAttribute.SEGMENT_DURATION to segmentDuration.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Seek events send only the session id.
     */
    override fun attributesSeek(mediaSessionId: String?): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId)
    }

    /**
     * Player control change: contentDuration and value use plain toString, so when either is null
     * the attribute holds the text "null". A true value is sent as "true", and a duration of 90 as
     * "90". The control name, stream type, title and id pass through as given.
     */
    override fun attributesPlayerControlChange(mediaSessionId: String?,
                                               control: String?,
                                               isPlayerControlShow: Boolean,
                                               streamType: String?,
                                               contentTitle: String?,
                                               contentId: String?,
                                               contentDuration: Int?,
                                               value: Boolean?
    ): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId,
                AnalyticsEventAttribute.CONTROL to control,
                AnalyticsEventAttribute.STREAM_TYPE to streamType,
                AnalyticsEventAttribute.CONTENT_TITLE to contentTitle,
                AnalyticsEventAttribute.CONTENT_ID to contentId,
                AnalyticsEventAttribute.CONTENT_DURATION to contentDuration.toString(),
                AnalyticsEventAttribute.VALUE to value.toString()
        )
    }

    /**
     * Keep-alive event: pairs the session id with the current playback position as text.
     */
    override fun attributesKeepAliveSession(mediaSessionId: String?,
                                            currentPlaybackPosition: Long): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId,
                AnalyticsEventAttribute.PLAYHEAD_POSITION to currentPlaybackPosition.toString()
        )
    }

    /**
     * Playhead milestone: gathers the session's running totals for ads, segments and time spent.
     * Each total is turned into text only when present, so absent totals stay null and 3 ads
     * become "3". The profile id is read from the playback data provider at call time instead of
     * being passed in.
     */
    override fun attributesPlayheadMilestone(milestone: String,
                                             playheadPosition: Long,
                                             mediaSessionId: String?,
                                             contentTitle: String?,
                                             customId: String?,
                                             mediaId: String?,
                                             mediaSessionAdObjects: String?,
                                             mediaSessionAdTotal: Int?,
                                             mediaAdTimeSpentRate: String?,
                                             mediaTotalAdTimeSpent: Long?,
                                             mediaSessionSegmentTotal: Int?,
                                             mediaContentComplete: Boolean?,
                                             mediaContentTimeSpent: Long?,
                                             mediaTimeSpent: Long?,
                                             mediaSessionEndTime: Long?,
                                             mediaSessionStartTime: Long?,
                                             contentType: String?,
                                             playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider
    ): AnalyticsMParticleAttributes {
        // CONTENT_ID is filled from customId and MEDIA_ID from mediaId, the same split that the
        // session-start event uses for CONTENT_ID and CONTENT_MEDIA_ID.
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.MILESTONE to milestone,
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId,
                AnalyticsEventAttribute.CONTENT_TITLE to contentTitle,
                AnalyticsEventAttribute.CONTENT_ID to customId,
                AnalyticsEventAttribute.MEDIA_SESSION_AD_OBJECTS to mediaSessionAdObjects,
                AnalyticsEventAttribute.MEDIA_SESSION_AD_TOTAL to mediaSessionAdTotal?.toString(),
                AnalyticsEventAttribute.MEDIA_AD_TIME_SPENT_RATE to mediaAdTimeSpentRate,
                AnalyticsEventAttribute.MEDIA_TOTAL_AD_TIME_SPENT to mediaTotalAdTimeSpent?.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_SEGMENT_TOTAL to mediaSessionSegmentTotal?.toString(),
                AnalyticsEventAttribute.MEDIA_CONTENT_COMPLETE to mediaContentComplete?.toString(),
                AnalyticsEventAttribute.MEDIA_CONTENT_TIME_SPENT to mediaContentTimeSpent?.toString(),
                AnalyticsEventAttribute.MEDIA_TIME_SPENT to mediaTimeSpent?.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_END_TIME to mediaSessionEndTime?.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_START_TIME to mediaSessionStartTime?.toString(),
                AnalyticsEventAttribute.MEDIA_ID to mediaId,
                AnalyticsEventAttribute.CONTENT_TYPE to contentType,
                AnalyticsEventAttribute.PROFILE_ID to playbackAnalyticsDataProvider.getProfileId(),
                AnalyticsEventAttribute.SENDER_PLATFORM to ""
        )
    }

    /**
     * Ad start: the nullable ad fields are turned into text only when present, so a duration of
     * 15.0 becomes "15.0" and a missing position stays null. The playhead position is always
     * present.
     */
    override fun attributesAdStart(playheadPosition: Long,
                                   adBreakId: String?,
                                   adContentId: String?,
                                   adContentTitle: String?,
                                   adContentDuration: Double?,
                                   adContentAdvertiser: String?,
                                   adContentPlacement: String?,
                                   adContentPosition: Long?,
                                   mediaSessionId: String?
    ): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.AD_BREAK_ID to adBreakId,
                AnalyticsEventAttribute.AD_CONTENT_ID to adContentId,
                AnalyticsEventAttribute.AD_CONTENT_TITLE to adContentTitle,
                AnalyticsEventAttribute.AD_CONTENT_DURATION to adContentDuration?.toString(),
                AnalyticsEventAttribute.AD_CONTENT_ADVERTISER to adContentAdvertiser,
                AnalyticsEventAttribute.AD_CONTENT_PLACEMENT to adContentPlacement,
                AnalyticsEventAttribute.AD_CONTENT_POSITION to adContentPosition?.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Ad end identifies the ad by break id and content id, alongside the playhead position and
     * session id.
     */
    override fun attributesAdEnd(playheadPosition: Long,
                                 adBreakId: String?,
                                 adContentId: String?,
                                 mediaSessionId: String?): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.AD_BREAK_ID to adBreakId,
                AnalyticsEventAttribute.AD_CONTENT_ID to adContentId,
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Ad break start: playback time and duration become text only when non-null. adBreak and
     * adBreakId are sent under separate keys.
     */
    override fun attributesAdBreakStart(playheadPosition: Long,
                                        adBreakId: String?,
                                        adBreakPlaybackTime: Long?,
                                        adBreakTitle: String?,
                                        adBreakDuration: Long?,
                                        adBreak: String?,
                                        mediaSessionId: String?
    ): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.AD_BREAK_ID to adBreakId,
                AnalyticsEventAttribute.AD_BREAK_PLAYBACK_TIME to adBreakPlaybackTime?.toString(),
                AnalyticsEventAttribute.AD_BREAK_TITLE to adBreakTitle,
                AnalyticsEventAttribute.AD_BREAK_DURATION to adBreakDuration?.toString(),
                AnalyticsEventAttribute.AD_BREAK to adBreak,
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Ad break end repeats the break identifiers and duration from the start event, without the
     * playback time or title.
     */
    override fun attributesAdBreakEnd(playheadPosition: Long,
                                      adBreak: String?,
                                      adBreakId: String?,
                                      adBreakDuration: Long?,
                                      mediaSessionId: String?): AnalyticsMParticleAttributes {
        return AnalyticsMParticleAttributes(
                AnalyticsEventAttribute.PLAYHEAD_POSITION to playheadPosition.toString(),
                AnalyticsEventAttribute.AD_BREAK to adBreak,
                AnalyticsEventAttribute.AD_BREAK_ID to adBreakId,
                AnalyticsEventAttribute.AD_BREAK_DURATION to adBreakDuration?.toString(),
                AnalyticsEventAttribute.MEDIA_SESSION_ID to mediaSessionId
        )
    }

    /**
     * Reports every milestone as enabled, whatever its name; a subclass can override this to
     * filter milestones.
     */
    override fun trackPlayheadMilestoneEnabled(milestone: String): Boolean {

        return true
    }

    /**
     * Returns no profile language by default; a subclass can override this to supply one.
     */
    override fun profileLanguage(profile: ProfileDetail): String? = null

    /**
     * Returns no playback profile language by default; it is overridable in the same way as
     * profileLanguage.
     */
    override fun playbackProfileLanguage(profile: ProfileDetail): String? = null

    /**
     * Returns the given product attributes object itself, so by default nothing is added or
     * removed.
     */
    override fun attributesProduct(customAttributes: AnalyticsMParticleAttributes): AnalyticsMParticleAttributes {
        return customAttributes
    }

    /**
     * Shared seed for the app-level events. When attributes is null, it builds a new map holding
     * PLATFORM_ID and PROFILE_ID from the data provider. When a map is supplied, that map is
     * returned as it is, and neither id is added.
     */
    final override fun attributesCommon(dataProvider: MParticleDataProvider,
                                        attributes: AnalyticsMParticleAttributes?): AnalyticsMParticleAttributes {
        return attributes ?: AnalyticsMParticleAttributes().withAll(
                AnalyticsEventAttribute.PLATFORM_ID to dataProvider.getPlatformId(),
                AnalyticsEventAttribute.PROFILE_ID to dataProvider.getProfileId()
        )

    }

    /**
     * The attributes depend on the event name: the sign-up name gets a map of its own, and every
     * other name, including unknown ones, takes the common seed plus account details.
     */
    override fun attributesAuthenticationEvent(dataProvider: MParticleDataProvider,
                                               authenticationEvent: String): AnalyticsMParticleAttributes {
        // The else branch lowercases the profile type with Locale.ROOT, so the result does not
        // change with the device locale: "Standard" becomes "standard". A null profile type stays
        // null.
        return when (authenticationEvent) {
            // Sign-up is built from scratch rather than from attributesCommon, so it carries no
            // PROFILE_ID. It sends the customer id under UM_ID.
            AuthenticationEvent.USER_SIGNED_UP.eventName -> AnalyticsMParticleAttributes(
                    AnalyticsEventAttribute.PLATFORM_ID to dataProvider.getPlatformId(),
                    AnalyticsEventAttribute.CUSTOMER_TYPE to dataProvider.getCustomerType(),
                    AnalyticsEventAttribute.UM_ID to dataProvider.getCustomerId(),
                    AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId()
            )
            else -> attributesCommon(dataProvider).withAll(
                    AnalyticsEventAttribute.CUSTOMER_TYPE to dataProvider.getCustomerType(),
                    AnalyticsEventAttribute.PROFILE_TYPE to dataProvider.getProfileType()?.lowercase(Locale.ROOT),
                    AnalyticsEventAttribute.BDU_PROVIDER to dataProvider.getBduProvider(),
                    AnalyticsEventAttribute.SUBSCRIPTION_TYPE to dataProvider.getUserSubscriptions(),
                    AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId()
            )
        }
    }

    /**
     * List add or remove: LIST_TYPE is the fixed "Video", lowercased to "video", and LIST_NAME
     * comes from mParticleMyListName, which is "my list" unless overridden. The content name and
     * ids are null when upeAttributes is null.
     */
    override fun attributesListContentAddedOrRemovedEvent(dataProvider: MParticleDataProvider,
                                                          upeAttributes: UserPreferenceEventAttributes?): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider).withAll(
                AnalyticsEventAttribute.CONTENT_NAME to upeAttributes?.contentName,
                AnalyticsEventAttribute.MEDIA_ID to upeAttributes?.mediaId,
                AnalyticsEventAttribute.CONTENT_ID to upeAttributes?.contentId,
                // content type, value fixed to "Video"
                AnalyticsEventAttribute.LIST_TYPE to "Video".lowercase(Locale.ROOT),
                AnalyticsEventAttribute.LIST_NAME to mParticleMyListName,
                AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId()
        )
    }

    /**
     * Media events pass their ready-built map to attributesCommon. Because that map is non-null,
     * it comes back unchanged, without platform or profile ids being added there.
     */
    override fun attributesMediaEvent(dataProvider: MParticleDataProvider,
                                      attributes: AnalyticsMParticleAttributes,
                                      isPlayheadMilestone: Boolean): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider, attributes)
    }

    /**
     * Screen view: the screen details come from sveAttributes and are all null when it is null.
     * The app and playback languages come from the data provider, and the profile type is
     * lowercased with Locale.ROOT.
     */
    override fun attributesScreenViewEvent(dataProvider: MParticleDataProvider,
                                           sveAttributes: ScreenViewEventAttributes?): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider).withAll(
                AnalyticsEventAttribute.SCREEN_TYPE to sveAttributes?.screenType,
                AnalyticsEventAttribute.TITLE to sveAttributes?.title,
                AnalyticsEventAttribute.KEYWORDS to sveAttributes?.keywords,
                AnalyticsEventAttribute.REFERRING_SCREEN to sveAttributes?.referringScreen,
                AnalyticsEventAttribute.SECTION_1 to sveAttributes?.sectionLevel1,
                AnalyticsEventAttribute.SECTION_2 to sveAttributes?.sectionLevel2,
                AnalyticsEventAttribute.SECTION_3 to sveAttributes?.sectionLevel3,
                // app language
                AnalyticsEventAttribute.PROFILE_LANGUAGE to dataProvider.getProfileLanguage(),
                // playback language
                AnalyticsEventAttribute.PROFILE_PLAYBACK_LANGUAGE to dataProvider.getPlaybackProfileLanguage(),
                AnalyticsEventAttribute.PROFILE_TYPE to dataProvider.getProfileType()?.lowercase(Locale.ROOT)
        )
    }

    /**
     * Search: the result count, the found flag and the locked flag become text only when present,
     * so 12 results become "12" and a missing count stays null. The search term and ids pass
     * through as given.
     */
    override fun attributesSearchEvent(dataProvider: MParticleDataProvider,
                                       seAttributes: SearchEventAttributes?): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider).withAll(
                AnalyticsEventAttribute.NUMBER_OF_RESULTS to seAttributes?.numberOfResultsReturned?.toString(),
                AnalyticsEventAttribute.RESULTS_FOUND to seAttributes?.resultsFound?.toString(),
                AnalyticsEventAttribute.TERM_SEARCHED to seAttributes?.termSearched,
                AnalyticsEventAttribute.MEDIA_ID to seAttributes?.mediaId,
                AnalyticsEventAttribute.IS_LOCKED to seAttributes?.isLockedByPlan?.toString(),
                AnalyticsEventAttribute.CONTENT_ID to seAttributes?.contentId,
                AnalyticsEventAttribute.CONTENT_SHOW to seAttributes?.contentShow,
                // search content group
                AnalyticsEventAttribute.SEARCH_CONTENT_GROUP to "",
                AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId()
        )
    }

    /**
     * Builds the shelf event in tiers. The base keys (parent page name and URL, shelf id, smart
     * id, name, vertical position) are always sent. The other keys depend on the two flags checked
     * below.
     */
    override fun attributesShelfEvent(dataProvider: MParticleDataProvider,
                                      seAttributes: ShelfEventAttributes?,
                                      isShelfContentViewed: Boolean,
                                      isPlayback: Boolean): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider).withAll(
                AnalyticsEventAttribute.NAME_OF_PARENT_PAGE to seAttributes?.nameOfParentPage,
                AnalyticsEventAttribute.URL_OF_PARENT_PAGE to seAttributes?.urlOfParentPage,
                AnalyticsEventAttribute.SHELF_ID to seAttributes?.shelfId,
                AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId(),
                AnalyticsEventAttribute.NAME to seAttributes?.name,
                AnalyticsEventAttribute.POSITION_VERTICAL to seAttributes?.positionVertical?.toString()).apply {
            // When the shelf content was viewed, the interaction, horizontal position, media,
            // shelf type, category, tab, parent page type, ad id and shelf id keys are passed to
            // withAll on the receiver of apply. That receiver is the object the method returns;
            // withAll's own return value is not used here.
            if (isShelfContentViewed) {
                this.withAll(
                        AnalyticsEventAttribute.INTERACTION_TYPE to seAttributes?.interactionType,
                        AnalyticsEventAttribute.POSITION_HORIZONTAL to seAttributes?.positionHorizontal?.toString(),
                        AnalyticsEventAttribute.MEDIA_ID to seAttributes?.mediaId,
                        AnalyticsEventAttribute.SELECTION_TITLE to seAttributes?.selectionTitle,
                        AnalyticsEventAttribute.SHELF_TYPE to seAttributes?.shelfType,
                        AnalyticsEventAttribute.SHELF_CONTENT_CATEGORY to seAttributes?.shelfContentCategory,
                        AnalyticsEventAttribute.SHELF_MEDIA_TAB to seAttributes?.shelfMediaTab,
                        AnalyticsEventAttribute.TYPE_OF_PARENT_PAGE to seAttributes?.typeOfParentPage,
                        AnalyticsEventAttribute.AD_ID to seAttributes?.adId,
                        AnalyticsEventAttribute.SHELF_PAPI_ID to seAttributes?.shelfPAPIId
                )
                // isPlayback is only checked inside the viewed branch. With isPlayback true but
                // isShelfContentViewed false, no CONTENT_ID is passed.
                if (isPlayback)
                    this.withAll(AnalyticsEventAttribute.CONTENT_ID to seAttributes?.contentId)
            }
        }
    }

    /**
     * Profile switch: PROFILE_ID is given again here with changedFromProfileId, after
     * attributesCommon has already seeded that key from the data provider. The target profile's id
     * and both profile types come from upeAttributes.
     */
    override fun attributesProfileSwitchedEvent(dataProvider: MParticleDataProvider,
                                                upeAttributes: UserPreferenceEventAttributes?,
                                                changedFromProfileId: String?): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider).withAll(
                AnalyticsEventAttribute.PROFILE_ID to changedFromProfileId,
                AnalyticsEventAttribute.CHANGED_FROM_PROFILE_TYPE to upeAttributes?.changedFromProfileType,
                AnalyticsEventAttribute.CHANGED_TO_PROFILE_TYPE to upeAttributes?.changedToProfileType,
                AnalyticsEventAttribute.CHANGED_TO_PROFILE_ID to upeAttributes?.changedToProfileId,
                AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId()
        )
    }

    /**
     * In-app purchase: iapEventAttributes is non-null, so step, title and customer type are read
     * from it directly. The customer type here comes from the event, not from the data provider.
     */
    override fun attributesIAPEvent(dataProvider: MParticleDataProvider,
                                    iapEventAttributes: IAPEventAttributes): AnalyticsMParticleAttributes {
        return attributesCommon(dataProvider).withAll(
                AnalyticsEventAttribute.STEP to iapEventAttributes.step,
                AnalyticsEventAttribute.TITLE to iapEventAttributes.title,
                AnalyticsEventAttribute.CUSTOMER_TYPE to iapEventAttributes.customerType,
                AnalyticsEventAttribute.SMART_ID to dataProvider.getSmartId()
        )
    }

    /**
     * Takes a map the caller has already built and passes it to withAll with PROFILE_ID and
     * SMART_ID from the playback data provider. No PLATFORM_ID is passed here.
     */
    override fun attributesCommonWithSmartId(
            playbackDataProvider: PlaybackAnalyticsDataProvider,
            attributes: AnalyticsMParticleAttributes
    ): AnalyticsMParticleAttributes {
        return attributes.withAll(
                AnalyticsEventAttribute.PROFILE_ID to playbackDataProvider.getProfileId(),
                AnalyticsEventAttribute.SMART_ID to playbackDataProvider.getSmartId()
        )
    }

}
