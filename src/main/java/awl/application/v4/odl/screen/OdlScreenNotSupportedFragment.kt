/*
 * Fragment shown when offline downloads are not supported. It inflates its layout, and once the
 * view exists it logs a screen-view event. It then binds the subtext to notSupportedResourceId,
 * which OdlScreenViewModel.start fills from OdlScreenModel. The text stays empty until that value
 * arrives.
 */
package awl.application.v4.odl.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import awl.application.AwlApplication
import awl.application.R

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.Tag

class OdlScreenNotSupportedFragment : OdlFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The base class's returned view is not used. This fragment's own layout is returned
        // instead.
        super.onCreateView(
            inflater, container, savedInstanceState
        )

        return inflater.inflate(
            R.layout.odl_screen_fragment_not_supported, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged from onViewCreated, unlike the no-downloads fragment, which logs from
        // onCreateView.
        logAnalytics()

        val subTextView = view.findViewById<TextView>(R.id.odl_not_supported_subtext)

        // Observing with viewLifecycleOwner ties the observer to this view instance. It is dropped
        // when the view is destroyed, and a recreated view registers a fresh one.
        odlScreenViewModel
            .notSupportedResourceId
            .observe(viewLifecycleOwner) {
                // Zero is never a valid resource id, and getString(0) would throw
                // Resources.NotFoundException. Null or 0 therefore clears the text instead.
                if (it == null || it == 0) {
                    subTextView.text = null
                    return@observe
                }
                subTextView.text = resources.getString(it)
            }
    }

    private fun logAnalytics() {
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
