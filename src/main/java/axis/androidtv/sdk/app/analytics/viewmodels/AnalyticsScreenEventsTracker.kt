/*
 * Holds only the mParticle screen-tracking subset: item detail, landing, sign-in and player
 * screens. Item detail and landing titles are normalized here with the same rules as the browse
 * tracker. appName is fixed at construction from the build variant.
 */
package axis.androidtv.sdk.app.analytics.viewmodels

import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.analytics.mparticle.MParticleScreenEventsTracker

import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

import java.util.Locale

class AnalyticsScreenEventsTracker(
    private val mParticleScreenEventsTracker: MParticleScreenEventsTracker
) {
    /**
     * Checked in order at construction; if no variant flag is set, the constructor throws
     * UnknownVariantException.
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
        // Shows and seasons use the parent show's title when there is one, so all seasons of a
        // show are tracked under one name.
        val titleToTrack = if (itemDetail.type == ItemSummary.TypeEnum.SHOW || itemDetail.type == ItemSummary.TypeEnum.SEASON) {
            itemDetail.show?.title ?: itemDetail.title
        } else {
            itemDetail.title
        }
        mParticleScreenEventsTracker.trackPageViewEvent(titleToTrack, page, MParticleScreenEventsTracker.ScreenType.ITEM_DETAIL_PAGE)
    }

    fun trackLandingPage(page: Page) {
        // The prefix test ignores case. With appName "tsn", "TSN Live" is kept and "Scores"
        // becomes "tsn-Scores", and both are lowercased when sent.
        var titleToTrack: String = if (page.title.lowercase(Locale.ROOT).startsWith(appName)) {
            page.title
        } else {
            "$appName-${page.title}"
        }
        mParticleScreenEventsTracker.trackPageViewEvent(titleToTrack.lowercase(Locale.ROOT), page, MParticleScreenEventsTracker.ScreenType.LANDING_PAGE)
    }

    fun trackSignInScreen(title: String?) {
        // Sign-in screens are reported through the registration-screen call; a null title is
        // forwarded as null.
        mParticleScreenEventsTracker.trackRegistrationScreen(title)
    }

    fun trackPlayerScreen(title: String?) {
        mParticleScreenEventsTracker.trackPlayerScreen(title)
    }

}
