/*
 * Declares the flavor hooks that build AnalyticsMParticleAttributes for screen, search, shelf,
 * purchase, authentication, profile, list, playback, segment and ad events, plus a few
 * configuration values and profile-language helpers. Every attributes builder returns an
 * AnalyticsMParticleAttributes. Account-level events start from an MParticleDataProvider, while
 * player and ad events receive raw positions and a nullable mediaSessionId. attributesCommon,
 * attributesCommonWithSmartId, attributesMediaEvent and attributesProduct also take an existing
 * attribute set, so the result of one builder can be passed into another.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ProfileDetail
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker
import axis.androidtv.sdk.app.mparticleanalytics.AnalyticsMParticleAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEventAttributes

interface FlavorMParticleContract {

    val mParticleIsEnabled: Boolean
    /**
     * Nullable, unlike the data plan and list names, so readers must handle a missing app name.
     */
    val mParticleAppName: String?
    val mParticleDataPlanVersion: Int
    val mParticleDataPlanName: String
    val mParticleMyListName: String

    /**
     * Only milestone, playheadPosition and playbackAnalyticsDataProvider are non-null; every
     * session, ad and timing value may arrive as null and must be tolerated.
     */
    fun attributesPlayheadMilestone(milestone: String, playheadPosition: Long, mediaSessionId: String?, contentTitle: String?, customId: String?, mediaId: String?, mediaSessionAdObjects: String?, mediaSessionAdTotal: Int?, mediaAdTimeSpentRate: String?, mediaTotalAdTimeSpent: Long?, mediaSessionSegmentTotal: Int?, mediaContentComplete: Boolean?, mediaContentTimeSpent: Long?, mediaTimeSpent: Long?, mediaSessionEndTime: Long?, mediaSessionStartTime: Long?, contentType: String?, playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider): AnalyticsMParticleAttributes

    /**
     * Keyed by the same milestone string that is passed to attributesPlayheadMilestone.
     */
    fun trackPlayheadMilestoneEnabled(milestone: String): Boolean

    /**
     * attributes defaults to null, so callers may pass only the provider; overrides inherit this
     * default and cannot restate it.
     */
    fun attributesCommon(dataProvider: MParticleDataProvider, attributes: AnalyticsMParticleAttributes? = null): AnalyticsMParticleAttributes

    /**
     * Here the incoming attributes are required, and the source is a PlaybackAnalyticsDataProvider
     * rather than the MParticleDataProvider used by attributesCommon.
     */
    fun attributesCommonWithSmartId(playbackDataProvider: PlaybackAnalyticsDataProvider, attributes: AnalyticsMParticleAttributes): AnalyticsMParticleAttributes

    fun attributesIAPEvent(dataProvider: MParticleDataProvider, iapEventAttributes: IAPEventAttributes): AnalyticsMParticleAttributes

    fun attributesScreenViewEvent(dataProvider: MParticleDataProvider, sveAttributes: ScreenViewEventAttributes?): AnalyticsMParticleAttributes

    fun attributesSearchEvent(dataProvider: MParticleDataProvider, seAttributes: SearchEventAttributes?): AnalyticsMParticleAttributes

    /**
     * Both Boolean flags are mandatory, while the shelf attributes may be null.
     */
    fun attributesShelfEvent(dataProvider: MParticleDataProvider, seAttributes: ShelfEventAttributes?, isShelfContentViewed: Boolean, isPlayback: Boolean): AnalyticsMParticleAttributes

    fun attributesAuthenticationEvent(dataProvider: MParticleDataProvider, authenticationEvent: String): AnalyticsMParticleAttributes

    /**
     * Both the preference attributes and changedFromProfileId may be null.
     */
    fun attributesProfileSwitchedEvent(dataProvider: MParticleDataProvider, upeAttributes: UserPreferenceEventAttributes?, changedFromProfileId: String?): AnalyticsMParticleAttributes

    fun attributesListContentAddedOrRemovedEvent(dataProvider: MParticleDataProvider, upeAttributes: UserPreferenceEventAttributes?): AnalyticsMParticleAttributes

    fun attributesProduct(customAttributes: AnalyticsMParticleAttributes): AnalyticsMParticleAttributes

    /**
     * contentToPlaySeeded defaults to false, so callers that omit it get that value.
     */
    fun attributesMediaEvent(dataProvider: MParticleDataProvider, atts: AnalyticsMParticleAttributes, contentToPlaySeeded: Boolean = false): AnalyticsMParticleAttributes

    /**
     * Besides tracker, only duration, playMethod, playheadPosition and playerResolution are
     * non-null; all other metadata is nullable.
     */
    fun attributesMediaSessionStartEvent(tracker: MParticleMediaEventsTracker, ownerName: String?, destination: String?, revShare: String?, duration: Int, platformId: String?, originalSpokenLanguage: String?, genres: String?, title: String?, episodeTitle: String?, episodeNumber: Int?, seasonNumber: Int?, mediaType: String?, type: ItemSummary.TypeEnum?, mediaId: String?, customId: String?, playbackLanguage: String?, playMethod: String, playheadPosition: Long, mediaSessionStreamFormat: String?, mediaSessionStreamType: String?, playerName: String?, authenticationRequired: Boolean?, code: String?, playerResolution: String, tags: String?, keywords: String?, seAttributes: ShelfEventAttributes?): AnalyticsMParticleAttributes

    fun attributesMediaSessionEndEvent(mediaSessionId: String?, position: Long): AnalyticsMParticleAttributes

    /**
     * streamType is non-null here, whereas the segment builders take it as nullable.
     */
    fun attributesMediaContentEndEvent(customId: String?, title: String?, type: ItemSummary.TypeEnum?, duration: Int, streamType: String, playheadPosition: Long, mediaSessionId: String?): AnalyticsMParticleAttributes

    fun attributesPlayEvent(tracker: MParticleMediaEventsTracker, position: Long, mediaSessionId: String?): AnalyticsMParticleAttributes

    fun attributesPauseEvent(position: Long, mediaSessionId: String?): AnalyticsMParticleAttributes

    fun attributesSeek(mediaSessionId: String?): AnalyticsMParticleAttributes

    fun attributesKeepAliveSession(mediaSessionId: String?, position: Long): AnalyticsMParticleAttributes

    /**
     * The parameter order differs from attributesSegmentEnd, where segmentTitle comes after
     * mediaSessionId, so positional calls must follow each signature; named arguments avoid swaps.
     */
    fun attributesSegmentStart(currentPlaybackPosition: Long, segmentTitle: String, segmentIndex: Int, segmentDuration: Long, mediaSessionId: String?, streamType: String?, contentTitle: String?, contentId: String?, contentDuration: Int?): AnalyticsMParticleAttributes

    fun attributesSegmentEnd(currentPlaybackPosition: Long, segmentIndex: Int, segmentDuration: Long, mediaSessionId: String?, segmentTitle: String, streamType: String?, contentTitle: String?, contentId: String?, contentDuration: Int?): AnalyticsMParticleAttributes

    fun attributesPlayerControlChange(mediaSessionId: String?, event: String?, isControlVisible: Boolean, contentSource: String?, contentTitle: String?, contentId: String?, contentDuration: Int?, skippedByHumans: Boolean?): AnalyticsMParticleAttributes

    /**
     * Ad time spent is a Double?, while attributesAdBreakStart and attributesAdBreakEnd take break
     * time spent as a Long?.
     */
    fun attributesAdStart(position: Long, adBreakId: String?, adId: String?, adName: String?, adTimeSpent: Double?, adBrand: String?, adPosition: String?, adIndex: Long?, tag: String?): AnalyticsMParticleAttributes

    fun attributesAdEnd(position: Long, adBreakId: String?, adId: String?, tag: String?): AnalyticsMParticleAttributes

    /**
     * adBreakIndex is a String? here, while attributesAdStart takes adIndex as a Long?.
     */
    fun attributesAdBreakStart(position: Long, adBreakId: String?, adBreakAbsoluteTime: Long?, adBreakName: String?, adBreakTimeSpent: Long?, adBreakIndex: String?, tag: String?): AnalyticsMParticleAttributes

    fun attributesAdBreakEnd(position: Long, adBreakId: String?, adBreakIndex: String?, adBreakTimeSpent: Long?, tag: String?): AnalyticsMParticleAttributes

    /**
     * Returns String?, so callers must handle null.
     */
    fun profileLanguage(activeProfile: ProfileDetail): String?

    fun playbackProfileLanguage(activeProfile: ProfileDetail): String?

    fun getCreationDate(createdDate: Long): Any?
}
