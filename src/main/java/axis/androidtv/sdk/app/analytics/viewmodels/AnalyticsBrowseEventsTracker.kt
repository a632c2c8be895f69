/*
 * Turns app screen and browse activity into analytics calls split across three trackers. mParticle
 * receives page views whose titles are normalized here. The Adobe state tracker receives named
 * screens, pages and promotions unchanged, and Braze receives browse events. The only state is
 * appName, fixed at construction from the build variant and used to prefix landing-page titles.
 * Apart from the two title rules, every method forwards its arguments as given.
 */
package axis.androidtv.sdk.app.analytics.viewmodels

import android.app.Activity

import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.analytics.braze.BrazeAppEventsTracker
import axis.androidtv.sdk.app.analytics.mparticle.MParticleScreenEventsTracker
import axis.androidtv.sdk.app.brazeanalytics.BrazeBrowseData
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent

import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

import java.util.Locale

class AnalyticsBrowseEventsTracker(
    private val mParticleScreenEventsTracker: MParticleScreenEventsTracker,
    private val adobeStateTracker: AdobeStateTracker,
    private val brazeAppEventsTracker: BrazeAppEventsTracker
) {

    /**
     * Resolved once when the tracker is built. The checks run in order, so the first matching
     * variant wins. If none match, the constructor throws UnknownVariantException and no instance
     * exists.
     */
    private var appName = if (ConfigUtil.isCtv()) {
        "ctv"
    } else if (ConfigUtil.isCrave()) {
        "crave"
    } else if (ConfigUtil.isNoovo()) {
        "noovo"
    } else if (ConfigUtil.isTsn()) {
        "tsn"
    } else {
        throw UnknownVariantException()
    }
    fun trackItemDetailPage(itemDetail: ItemDetail, page: Page) {
        // Shows and seasons are reported under the parent show's title when there is one, so
        // every season of one show is tracked under the same name.
        val titleToTrack = if (itemDetail.type == ItemSummary.TypeEnum.SHOW || itemDetail.type == ItemSummary.TypeEnum.SEASON) {
            // With no parent show, the item's own title is used; for example, a season without
            // show data is tracked under the season title.
            itemDetail.show?.title ?: itemDetail.title
        } else {
            itemDetail.title
        }
        mParticleScreenEventsTracker.trackPageViewEvent(titleToTrack, page, MParticleScreenEventsTracker.ScreenType.ITEM_DETAIL_PAGE)
    }

    fun trackLandingPage(page: Page) {
        // The prefix check compares the lowercased title with the lowercase appName. With appName
        // "crave", "Crave Home" is kept as is, while "Movies" becomes "crave-Movies".
        var titleToTrack: String = if (page.title.lowercase(Locale.ROOT).startsWith(appName)) {
            page.title
        } else {
            "$appName-${page.title}"
        }
        // The whole title is lowercased before sending, so the examples end up as "crave home" and
        // "crave-movies".
        mParticleScreenEventsTracker.trackPageViewEvent(titleToTrack.lowercase(Locale.ROOT), page, MParticleScreenEventsTracker.ScreenType.LANDING_PAGE)
    }

    fun trackSignInScreen(title: String?) {
        mParticleScreenEventsTracker.trackRegistrationScreen(title)
    }

    fun trackPlayerScreen(title: String?) {
        mParticleScreenEventsTracker.trackPlayerScreen(title)
    }

    fun trackIndexPage() {
        adobeStateTracker.trackIndexPage()
    }

    fun trackPageView(pagePath: String) {
        adobeStateTracker.trackPage(pagePath)
    }

    fun trackPageView(screenType: ScreenType) {
        adobeStateTracker.trackPage(screenType)
    }

    fun trackCollectionScreen(collectionName: String) {
        adobeStateTracker.trackCollectionScreen(collectionName)
    }

    /**
     * genre may be omitted and is then passed as null; screenType must be named when genre is
     * skipped.
     */
    fun trackLandingScreen(screenName: String, genre: String? = null, screenType: ScreenType) {
        adobeStateTracker.trackLandingScreen(screenName, genre, screenType)
    }

    fun trackSearchPage() {
        adobeStateTracker.trackSearchPage()
    }

    fun trackSignOutPage() {
        adobeStateTracker.trackSignOutPage()
    }

    fun trackShowView(itemTitle: String, screenType: ScreenType) {
        adobeStateTracker.trackShowView(itemTitle, screenType)
    }

    fun trackPromotionViewed(pageEntryId: String, template: String) {
        adobeStateTracker.trackPromotionViewed(pageEntryId, template)
    }

    fun trackActivity(activity: Activity) {
        adobeStateTracker.trackActivity(activity)
    }

    fun trackProfilePage() {
        adobeStateTracker.trackProfilePage()
    }

    fun trackAccountPage() {
        adobeStateTracker.trackAccountPage()
    }

    /**
     * This is the only Braze-bound call in this class, and the event and data go through
     * untouched.
     */
    fun trackBrowseEvent(browseEvent: BrazeCustomEvent, data: BrazeBrowseData) {
        brazeAppEventsTracker.trackBrowseEvent(browseEvent, data)
    }
}
