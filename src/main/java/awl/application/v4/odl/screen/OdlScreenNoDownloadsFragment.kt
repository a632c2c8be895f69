/*
 * Empty-state fragment for when there are no downloads. On every view creation it sets the toolbar
 * title on phones, logs a screen-view analytics event and inflates the no-downloads layout.
 */
package awl.application.v4.odl.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import awl.application.AwlApplication
import awl.application.R

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.Tag

class OdlScreenNoDownloadsFragment : OdlFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view returned by the base class is discarded. The view shown on screen is the layout
        // inflated below.
        super.onCreateView(
            inflater, container, savedInstanceState
        )

        // the toolbar's title, as the downloads list sets it
        if (!isTablet) {
            // The toolbar can be null, and the safe call then skips the title. On tablets the
            // title is left unchanged.
            layoutCraveTvToolbar?.setTitle(resources.getString(R.string.my_downloads))
        }

        // This runs on every onCreateView, so recreating the view logs another screen view.
        logAnalytics()

        return inflater.inflate(
            R.layout.odl_screen_fragment_no_downloads, container,
            false
        )
    }

    private fun logAnalytics() {
        // When get() yields null, the event is silently skipped.
        AwlApplication.applicationContext.get()?.let { context ->
            AnalyticsEventLogger(context).logMParticleAnalytics(
                eventName = Tag.AnalyticsValues.SCREEN_VIEWED,
                title = Tag.CUSTOM(resources.getString(R.string.my_downloads)),
                screenType = resources.getString(R.string.analytics_mylib_page_type_tag),
                sectionLevel1 = Tag.CUSTOM(resources.getString(R.string.my_cravings))
            )
        }
    }
}
