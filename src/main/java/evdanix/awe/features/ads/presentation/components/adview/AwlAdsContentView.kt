/*
 * Inflates the display-ad layout into a LinearLayout and keeps the ad container and placeholder
 * found in it. The container loads the ad unit passed to setAds. Hover events are intercepted so
 * that accessibility services see the placeholder take focus.
 */
package evdanix.awe.features.ads.presentation.components.adview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import bond.raace.model.AdUnit
import evdanix.awe.features.ads.presentation.R

/**
 * Custom view that displays an ad.
 */
class AwlAdsContentView : LinearLayout {

    private var adContainer: AwlDisplayAdsLayout? = null
    private var curContainer: LinearLayout? = null

    /**
     * attachToRoot is true, so the inflated views are already children of this view when
     * findViewById runs.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.awl_ui_core_display_ad_item, this, true)
        adContainer = findViewById(R.id.awl_ui_core_ad_container)
        curContainer = findViewById(R.id.awl_ui_core_ad_placeholder)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.awl_ui_core_display_ad_item, this, true)
        adContainer = findViewById(R.id.awl_ui_core_ad_container)
        curContainer = findViewById(R.id.awl_ui_core_ad_placeholder)
    }

    /*
     * Intercepts every hover event and sends a focus accessibility event from the placeholder instead
     */
    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        this.curContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // Returning true keeps hover events from reaching any child view, including the ad
        // container.
        return true
    }

    fun setAds(adUnit: AdUnit) {
        // If the container id is missing from the layout, findViewById gives null and this call
        // does nothing.
        adContainer?.loadAdWith(adUnit, null)
    }

}
