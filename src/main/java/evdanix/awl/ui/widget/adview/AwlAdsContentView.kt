/*
 * A LinearLayout that inflates the display-ad layout into itself and loads ads through the inner
 * `AwlDisplayAdsLayout`. Hover events are claimed here and turned into focus events for
 * accessibility.
 */
package evdanix.awl.ui.widget.adview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import bond.raace.model.AdUnit
import evdanix.awl.ui.R

class AwlAdsContentView : LinearLayout {

    /**
     * Both constructors inflate the same layout attached to this view and look up the two children
     * by id.
     */
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.awl_ui_core_display_ad_item, this, true)
        adContainer = findViewById(R.id.awl_ui_core_ad_container)
        curContainer = findViewById(R.id.awl_ui_core_ad_placeholder)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.awl_ui_core_display_ad_item, this, true)
        adContainer = findViewById(R.id.awl_ui_core_ad_container)
        curContainer = findViewById(R.id.awl_ui_core_ad_placeholder)
    }

    /**
     * These null initializers run before the constructor bodies, so the lookups assigned there are
     * kept.
     */
    private var adContainer: AwlDisplayAdsLayout? = null
    private var curContainer: LinearLayout? = null

    /**
     * Returning true stops hover events from reaching child views, and each hover makes the
     * placeholder send a focused accessibility event.
     */
    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        curContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        return true
    }

    /**
     * Does nothing when the container id was not found in the inflated layout; the second argument
     * is always null here.
     */
    fun setAds(adUnit: AdUnit) {
        adContainer?.loadAdWith(adUnit, null)
    }
}
