/*
 * Serves as a single entry point that meets fifteen flavor contracts by forwarding every member to
 * a per-area delegate held in a private field. Each call passes its arguments unchanged and in the
 * same order, and returns whatever that delegate returns. The only state kept here is the set of
 * delegate references, and no member needs another to be called first. To change how one area
 * behaves, replace only the matching field, or that delegate's own code. The rest of the object
 * does not need to change.
 */
package axis.androidtv.sdk.app.flavor

import android.content.Context

import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ProfileDetail
import axis.android.sdk.service.model.SubscriptionInfoModel
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker
import axis.androidtv.sdk.app.mparticleanalytics.AnalyticsMParticleAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEventAttributes
import axis.androidtv.sdk.app.player.blackout.BlackoutMode
import axis.androidtv.sdk.app.player.model.ContentId
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.template.page.iap.IapPurchase
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SecondaryCTAState
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel

/**
 * As a Kotlin object there is one instance, and its fields are set up once, the first time Flavor
 * is accessed. Every member of each listed contract must be overridden below. A member added to
 * any contract will not compile until it is forwarded here.
 */
object Flavor :
    FlavorDhHeroContract,
    FlavorMParticleContract,
    FlavorBlackoutContract,
    FlavorVODPlayerContract,
    FlavorLivePlayerContract,
    FlavorNavBarContract,
    FlavorAccessibilityContract,
    FlavorPageEntryContract,
    FlavorSubscriptionsContract,
    FlavorAdsContract,
    FlavorMainContract,
    FlavorIapNavGraphContract,
    FlavorMyLibraryContract,
    FlavorChangePlatformForAdsContract,
    FlavorAmazonCapabilitiesManagerContract {

    /**
     * Delegates written with parentheses (blackout, vodPlayer, livePlayer, iapNavGraph,
     * changePlatformForAds) are constructed here, once, during Flavor's initialization. The others
     * are referenced by name and not constructed. Each field's type is inferred from its
     * initializer, so it must offer every member that the matching contract's overrides below
     * call.
     */
    private val dhHero = FlavorDhHero
    private val mParticle = FlavorMParticle
    private val blackout = FlavorBlackoutDefault()
    private val vodPlayer = FlavorVODPlayerDefault()
    private val livePlayer = FlavorLivePlayerDefault()
    private val navBar = FlavorNavBarDefault
    private val accessibility = FlavorAccessibility
    private val pageEntry = FlavorPageEntry
    private val subscriptions = FlavorSubscriptions
    private val ads = FlavorAdsDefault
    private val main = FlavorMain
    private val iapNavGraph = FlavorIapNavGraphDefault()
    private val myLibrary = FlavorMyLibraryDefault
    private val changePlatformForAds = FlavorChangePlatformForAds()
    private val amazonCapabilitiesManager = FlavorAmazonCapabilitiesManager

    /// FlavorDhHeroContract implementation
    override fun getSecondaryCTAState(vm: DhHeroViewModel, playAction: ItemSummary.PlayActionEnum): SecondaryCTAState {
        // Passes the view model reference and the play action straight on, so the delegate reads
        // the view model's state as it is at the time of the call.
        return dhHero.getSecondaryCTAState(vm, playAction)
    }

    override fun getSubscriptionsGroupByName(subscriptions: List<SubscriptionInfoModel>, context: Context): Map<String, List<SubscriptionInfoModel>> {
        // An empty or duplicate-laden list reaches the delegate unchanged, so how empty input or
        // repeated names are grouped into the returned map is decided there, not here.
        return dhHero.getSubscriptionsGroupByName(subscriptions, context)
    }

    /// FlavorMParticleContract implementation
    override val mParticleAppName: String?
        get() = mParticle.mParticleAppName

    /**
     * Each overridden property in this object is a custom getter rather than a stored value, so
     * every read goes back to the delegate. If a delegate's value can change at runtime, callers
     * see the new value without Flavor being rebuilt.
     */
    override val mParticleDataPlanName: String
        get() = mParticle.mParticleDataPlanName

    override val mParticleDataPlanVersion: Int
        get() = mParticle.mParticleDataPlanVersion

    /**
     * The declared return type is Any, so callers receive whatever the delegate produces and must
     * check or cast its type themselves.
     */
    override fun getCreationDate(creationDate: Long): Any {
        return mParticle.getCreationDate(creationDate)
    }

    /**
     * Both language lookups take the same ProfileDetail and may return null; the null is passed
     * through, so callers must handle a profile with no language result.
     */
    override fun profileLanguage(profile: ProfileDetail): String? {
        return mParticle.profileLanguage(profile)
    }

    override fun playbackProfileLanguage(profile: ProfileDetail): String? {
        return mParticle.playbackProfileLanguage(profile)
    }

    /**
     * Whether a given milestone string is tracked is decided by the delegate; an unknown milestone
     * is forwarded as is.
     */
    override fun trackPlayheadMilestoneEnabled(milestone: String): Boolean {
        return mParticle.trackPlayheadMilestoneEnabled(milestone)
    }

    override val mParticleIsEnabled: Boolean
        get() = mParticle.mParticleIsEnabled

    override val mParticleMyListName: String
        get() = mParticle.mParticleMyListName

    /**
     * This method takes 28 parameters, many of them adjacent String? values. Swapping two of them
     * in either the signature or the forwarding call would still compile but would send values
     * under the wrong names. Only playMethod and playerResolution are non-null Strings, alongside
     * the non-null duration and playheadPosition.
     */
    override fun attributesMediaSessionStartEvent(
        tracker: MParticleMediaEventsTracker,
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
        seAttributes: ShelfEventAttributes?,
    ): AnalyticsMParticleAttributes {
        // The arguments are positional and must stay in exactly the order of the parameter list
        // above. For example, moving title after episodeTitle here would silently exchange the two
        // values.
        return mParticle.attributesMediaSessionStartEvent(
            tracker,
            ownerName,
            destination,
            revShare,
            duration,
            platformId,
            originalSpokenLanguage,
            genres,
            title,
            episodeTitle,
            episodeNumber,
            seasonNumber,
            mediaType,
            type,
            mediaId,
            customId,
            playbackLanguage,
            playMethod,
            playheadPosition,
            mediaSessionStreamFormat,
            mediaSessionStreamType,
            playerName,
            authenticationRequired,
            code,
            playerResolution,
            tags,
            keywords,
            seAttributes,
        )
    }

    /**
     * A null sveAttributes is forwarded as null rather than replaced with an empty object.
     */
    override fun attributesScreenViewEvent(
        dataProvider: MParticleDataProvider,
        sveAttributes: ScreenViewEventAttributes?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesScreenViewEvent(dataProvider, sveAttributes)
    }

    /**
     * adContentDuration is the only fractional duration, a Double?, while the ad break durations
     * below are Long?. Values must not be moved between these methods without converting them.
     */
    override fun attributesAdStart(
        playheadPosition: Long,
        adBreakId: String?,
        adContentId: String?,
        adContentTitle: String?,
        adContentDuration: Double?,
        adContentAdvertiser: String?,
        adContentPlacement: String?,
        adContentPosition: Long?,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesAdStart(
            playheadPosition,
            adBreakId,
            adContentId,
            adContentTitle,
            adContentDuration,
            adContentAdvertiser,
            adContentPlacement,
            adContentPosition,
            mediaSessionId,
        )
    }

    /**
     * Ad end carries only the playhead, the break and content ids, and the session id. Content
     * details are sent at ad start.
     */
    override fun attributesAdEnd(
        playheadPosition: Long,
        adBreakId: String?,
        adContentId: String?,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesAdEnd(playheadPosition, adBreakId, adContentId, mediaSessionId)
    }

    /**
     * Here adBreakId comes second and adBreak sixth. attributesAdBreakEnd below places adBreak
     * before adBreakId, so each call site must follow its own method's order.
     */
    override fun attributesAdBreakStart(
        playheadPosition: Long,
        adBreakId: String?,
        adBreakPlaybackTime: Long?,
        adBreakTitle: String?,
        adBreakDuration: Long?,
        adBreak: String?,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesAdBreakStart(
            playheadPosition,
            adBreakId,
            adBreakPlaybackTime,
            adBreakTitle,
            adBreakDuration,
            adBreak,
            mediaSessionId,
        )
    }

    /**
     * The order is playheadPosition, adBreak, adBreakId, adBreakDuration, mediaSessionId. It
     * differs from attributesAdBreakStart, and both adBreak and adBreakId are String?, so a swap
     * would not be caught at compile time.
     */
    override fun attributesAdBreakEnd(
        playheadPosition: Long,
        adBreak: String?,
        adBreakId: String?,
        adBreakDuration: Long?,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesAdBreakEnd(playheadPosition, adBreak, adBreakId, adBreakDuration, mediaSessionId)
    }

    /**
     * Only the session id may be null; the playback position is always required.
     */
    override fun attributesKeepAliveSession(
        mediaSessionId: String?,
        currentPlaybackPosition: Long,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesKeepAliveSession(mediaSessionId, currentPlaybackPosition)
    }

    /**
     * isPlayerControlShow is a plain Boolean, while value is Boolean?. That lets callers pass
     * true, false or no value for the control's state.
     */
    override fun attributesPlayerControlChange(
        mediaSessionId: String?,
        control: String?,
        isPlayerControlShow: Boolean,
        streamType: String?,
        contentTitle: String?,
        contentId: String?,
        contentDuration: Int?,
        value: Boolean?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesPlayerControlChange(
            mediaSessionId,
            control,
            isPlayerControlShow,
            streamType,
            contentTitle,
            contentId,
            contentDuration,
            value,
        )
    }

    /**
     * The segment end order is position, index, duration, session id, then title.
     * attributesSegmentStart instead puts segmentTitle second. Named arguments at call sites avoid
     * mixing the two orders.
     */
    override fun attributesSegmentEnd(
        currentPlaybackPosition: Long,
        segmentIndex: Int,
        segmentDuration: Long,
        mediaSessionId: String?,
        segmentTitle: String,
        streamType: String?,
        contentTitle: String?,
        contentId: String?,
        contentDuration: Int?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesSegmentEnd(
            currentPlaybackPosition,
            segmentIndex,
            segmentDuration,
            mediaSessionId,
            segmentTitle,
            streamType,
            contentTitle,
            contentId,
            contentDuration,
        )
    }

    override fun attributesSegmentStart(
        currentPlaybackPosition: Long,
        segmentTitle: String,
        segmentIndex: Int,
        segmentDuration: Long,
        mediaSessionId: String?,
        streamType: String?,
        contentTitle: String?,
        contentId: String?,
        contentDuration: Int?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesSegmentStart(
            currentPlaybackPosition,
            segmentTitle,
            segmentIndex,
            segmentDuration,
            mediaSessionId,
            streamType,
            contentTitle,
            contentId,
            contentDuration,
        )
    }

    /**
     * Takes an already built attributes object plus the milestone flag. Whether the returned
     * object is the same instance, updated, or a new one is up to the delegate.
     */
    override fun attributesMediaEvent(
        dataProvider: MParticleDataProvider,
        attributes: AnalyticsMParticleAttributes,
        isPlayheadMilestone: Boolean,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesMediaEvent(dataProvider, attributes, isPlayheadMilestone)
    }

    /**
     * Seek sends only the session id; no playhead position is passed.
     */
    override fun attributesSeek(mediaSessionId: String?): AnalyticsMParticleAttributes {
        return mParticle.attributesSeek(mediaSessionId)
    }

    override fun attributesPauseEvent(
        playheadPosition: Long,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesPauseEvent(playheadPosition, mediaSessionId)
    }

    /**
     * Unlike pause, the play event also receives the media events tracker, so the delegate can
     * read tracker state when building play attributes.
     */
    override fun attributesPlayEvent(
        tracker: MParticleMediaEventsTracker,
        playheadPosition: Long,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesPlayEvent(tracker, playheadPosition, mediaSessionId)
    }

    override fun attributesMediaSessionEndEvent(
        mediaSessionId: String?,
        currentPlaybackPosition: Long,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesMediaSessionEndEvent(mediaSessionId, currentPlaybackPosition)
    }

    /**
     * streamType is a non-null String here, but nullable in the segment and control methods.
     * Callers must supply a value before content end.
     */
    override fun attributesMediaContentEndEvent(
        customId: String?,
        title: String?,
        type: ItemSummary.TypeEnum?,
        duration: Int,
        streamType: String,
        playheadPosition: Long,
        mediaSessionId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesMediaContentEndEvent(
            customId,
            title,
            type,
            duration,
            streamType,
            playheadPosition,
            mediaSessionId,
        )
    }

    /**
     * Eighteen parameters, forwarded in order. The final provider is a
     * PlaybackAnalyticsDataProvider rather than the MParticleDataProvider used by the screen,
     * search and shelf methods.
     */
    override fun attributesPlayheadMilestone(
        milestone: String,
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
        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesPlayheadMilestone(
            milestone,
            playheadPosition,
            mediaSessionId,
            contentTitle,
            customId,
            mediaId,
            mediaSessionAdObjects,
            mediaSessionAdTotal,
            mediaAdTimeSpentRate,
            mediaTotalAdTimeSpent,
            mediaSessionSegmentTotal,
            mediaContentComplete,
            mediaContentTimeSpent,
            mediaTimeSpent,
            mediaSessionEndTime,
            mediaSessionStartTime,
            contentType,
            playbackAnalyticsDataProvider,
        )
    }

    /**
     * Receives caller-built custom attributes and returns the delegate's product attributes.
     */
    override fun attributesProduct(customAttributes: AnalyticsMParticleAttributes): AnalyticsMParticleAttributes {
        return mParticle.attributesProduct(customAttributes)
    }

    /**
     * iapEventAttributes is non-null here, unlike the nullable attribute inputs of the screen
     * view, search, shelf and preference methods.
     */
    override fun attributesIAPEvent(
        dataProvider: MParticleDataProvider,
        iapEventAttributes: IAPEventAttributes,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesIAPEvent(dataProvider, iapEventAttributes)
    }

    override fun attributesSearchEvent(
        dataProvider: MParticleDataProvider,
        seAttributes: SearchEventAttributes?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesSearchEvent(dataProvider, seAttributes)
    }

    /**
     * The authentication event name is a required String and is passed through without checking.
     */
    override fun attributesAuthenticationEvent(
        dataProvider: MParticleDataProvider,
        authenticationEvent: String,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesAuthenticationEvent(dataProvider, authenticationEvent)
    }

    override fun attributesListContentAddedOrRemovedEvent(
        dataProvider: MParticleDataProvider,
        upeAttributes: UserPreferenceEventAttributes?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesListContentAddedOrRemovedEvent(dataProvider, upeAttributes)
    }

    /**
     * changedFromProfileId may be null, for example when there is no previous profile id to
     * report; the null goes to the delegate.
     */
    override fun attributesProfileSwitchedEvent(
        dataProvider: MParticleDataProvider,
        upeAttributes: UserPreferenceEventAttributes?,
        changedFromProfileId: String?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesProfileSwitchedEvent(dataProvider, upeAttributes, changedFromProfileId)
    }

    /**
     * Takes the playback data provider and non-null attributes. attributesCommon below takes the
     * MParticleDataProvider and accepts null attributes, so the two are not interchangeable.
     */
    override fun attributesCommonWithSmartId(
        playbackDataProvider: PlaybackAnalyticsDataProvider,
        attributes: AnalyticsMParticleAttributes,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesCommonWithSmartId(playbackDataProvider, attributes)
    }

    override fun attributesCommon(
        dataProvider: MParticleDataProvider,
        attributes: AnalyticsMParticleAttributes?,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesCommon(dataProvider, attributes)
    }

    /**
     * The two Boolean flags are positional and of the same type, so isShelfContentViewed and
     * isPlayback must not be swapped.
     */
    override fun attributesShelfEvent(
        dataProvider: MParticleDataProvider,
        seAttributes: ShelfEventAttributes?,
        isShelfContentViewed: Boolean,
        isPlayback: Boolean,
    ): AnalyticsMParticleAttributes {
        return mParticle.attributesShelfEvent(dataProvider, seAttributes, isShelfContentViewed, isPlayback)
    }

    /// FlavorBlackoutContract implementation
    override fun getBlackoutDialog(context: Context, mode: BlackoutMode): BaseApptvDialogFragment {
        // Only returns the fragment the delegate builds for the given mode; this method does not
        // show or attach it.
        return blackout.getBlackoutDialog(context, mode)
    }

    /// FlavorLivePlayerContract implementation
    override val liveDisplayCC: Boolean
        get() = livePlayer.liveDisplayCC

    /**
     * These live player settings are read from livePlayer on every access, as with every other
     * property here.
     */
    override val liveDisplayScheduleAsSubtitle: Boolean
        get() = livePlayer.liveDisplayScheduleAsSubtitle

    override val livePauseShouldAlwaysPausePlayer: Boolean
        get() = livePlayer.livePauseShouldAlwaysPausePlayer

    override val liveItemSummaryImageType: ImageType
        get() = livePlayer.liveItemSummaryImageType

    override val liveDestinationDefault: String
        get() = livePlayer.liveDestinationDefault

    /**
     * The delegate reads the language from the passed PlayerViewModel and may return null.
     */
    override fun livePlaybackLanguage(playerViewModel: PlayerViewModel): String? {
        return livePlayer.livePlaybackLanguage(playerViewModel)
    }

    /**
     * Turns a ContentId and the channel switcher flag into the String id. The same ContentId may
     * yield a different string depending on the flag.
     */
    override fun liveContentId(contentId: ContentId, isFromChannelSwitcher: Boolean): String {
        return livePlayer.liveContentId(contentId, isFromChannelSwitcher)
    }

    /// FlavorNavBarContract implementation
    override val myProfileButtonIsImageButton: Boolean
        get() = navBar.myProfileButtonIsImageButton

    /// FlavorVODPlayerContract implementation
    override val playerDisplaySubtitle: Boolean
        get() = vodPlayer.playerDisplaySubtitle

    /**
     * VOD player display settings come from vodPlayer, independently of the live player settings
     * above.
     */
    override val playerMetadataVisible: Boolean
        get() = vodPlayer.playerMetadataVisible

    override val playerChannelLogoVisible: Boolean
        get() = vodPlayer.playerChannelLogoVisible

    override val playerDisplayEpisodeNameInsteadOfTitle: Boolean
        get() = vodPlayer.playerDisplayEpisodeNameInsteadOfTitle

    override val canNotPlayPauseAds: Boolean
        get() = vodPlayer.canNotPlayPauseAds

    /// FlavorPageEntryContract implementation
    override fun displayLockOnLockedEpisodes(isCorrectItemType: Boolean): Boolean {
        // Unlike the displayLockedEpisodes property, this takes the caller's item type check, so
        // the result can vary per item.
        return pageEntry.displayLockOnLockedEpisodes(isCorrectItemType)
    }

    override val displayLockedEpisodes: Boolean
        get() = pageEntry.displayLockedEpisodes

    override val shouldSearchForLogoImageTypeBeforeCustomImageType: Boolean
        get() = pageEntry.shouldSearchForLogoImageTypeBeforeCustomImageType

    /// FlavorAccessibilityContract implementation
    override fun getAccessibilityTextForLanguage(languageData: String?): String? {
        // A null input is forwarded; the delegate decides whether null comes back.
        return accessibility.getAccessibilityTextForLanguage(languageData)
    }

    override fun getAccessibilityTextForChannelTitle(channelTitle: String?): String? {
        return accessibility.getAccessibilityTextForChannelTitle(channelTitle)
    }

    override fun getAccessibilityTextForSignInButton(
        pageContent: String,
        buttonText: String,
        isPrimaryCtaVisible: Boolean,
    ): String {
        // All three inputs are required, and the resulting String is never null by its declared
        // type.
        return accessibility.getAccessibilityTextForSignInButton(pageContent, buttonText, isPrimaryCtaVisible)
    }

    /**
     * Declared as a function rather than a property, so it is evaluated again on every call.
     */
    override fun avoidAc3AudioIfScreenReader(): Boolean {
        return accessibility.avoidAc3AudioIfScreenReader()
    }

    /// FlavorSubscriptionsContract implementation
    override fun getUserType(subs: List<String>): FlavorSubscriptionsContract.UserType {
        // The subscription list is forwarded unchanged; an empty list is interpreted by the
        // delegate.
        return subscriptions.getUserType(subs)
    }

    override fun shouldForceHDQuality(
        subscriptionsList: List<String>,
        playbackInfoModel: PlaybackInfoModel,
    ): Boolean {
        // Both the subscription names and the playback info are needed for the HD decision;
        // neither may be null.
        return subscriptions.shouldForceHDQuality(subscriptionsList, playbackInfoModel)
    }

    /// FlavorAdsContract implementation
    override fun setupAdRule(adUrl: String?, playerViewModel: PlayerViewModel): String? {
        // A null ad URL may be passed and a null rule may come back; callers must handle the null
        // result.
        return ads.setupAdRule(adUrl, playerViewModel)
    }

    /// FlavorMainContract implementation
    override fun isForceAppUpdateNeeded(minSupportedVersion: String?): Boolean {
        // A null minimum version is forwarded; the delegate decides whether that means an update
        // is needed.
        return main.isForceAppUpdateNeeded(minSupportedVersion)
    }

    /// FlavorIapNavGraphContract implementation
    override fun getSelectedPurchase(bundleSku: String?): IapPurchase? {
        // Returns null when the delegate finds no matching purchase, including for a null
        // bundleSku if it treats that so.
        return iapNavGraph.getSelectedPurchase(bundleSku)
    }

    /**
     * This and the following Int getters are functions that call iapNavGraph on each use, with no
     * caching in Flavor.
     */
    override fun getNavGraph(): Int {
        return iapNavGraph.getNavGraph()
    }

    override fun getActionChangePlan(): Int {
        return iapNavGraph.getActionChangePlan()
    }

    override fun getActionMainPackageSelection(): Int {
        return iapNavGraph.getActionMainPackageSelection()
    }

    /**
     * The start page depends only on the isUpgrade flag passed in.
     */
    override fun getStartPageForUpgrade(isUpgrade: Boolean): Int {
        return iapNavGraph.getStartPageForUpgrade(isUpgrade)
    }

    override fun getUpgradeDowngradeNavGraph(): Int {
        return iapNavGraph.getUpgradeDowngradeNavGraph()
    }

    override fun getStartPageForRegNoSubsHasProfileUser(): Int {
        return iapNavGraph.getStartPageForRegNoSubsHasProfileUser()
    }

    /// FlavorMyLibraryContract implementation
    override val shouldDisplayLockIconOnSignInButton: Boolean
        get() = myLibrary.shouldDisplayLockIconOnSignInButton

    /// FlavorChangePlatformForAdsContract implementation
    override fun changePlatformType(adUnit: String): String {
        // Takes and returns a non-null ad unit string; any rewriting happens in the delegate.
        return changePlatformForAds.changePlatformType(adUnit)
    }

    /// FlavorAmazonCapabilitiesManagerContract implementation
    override val amazonPartnerID: String?
        get() = amazonCapabilitiesManager.amazonPartnerID

    /**
     * Both string properties may be null and are read from amazonCapabilitiesManager on each
     * access.
     */
    override val deeplinkActivity: String?
        get() = amazonCapabilitiesManager.deeplinkActivity

    /**
     * Unlike the two properties above, pathType is non-null, so callers always get a TypeEnum
     * value.
     */
    override val pathType: ItemSummary.TypeEnum
        get() = amazonCapabilitiesManager.pathType
}
