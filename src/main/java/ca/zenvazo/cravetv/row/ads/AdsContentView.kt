/*
 * Shows a display ad as a content row. Once the content layout is inflated, the row finds its
 * DisplayAdsLayout and asks it to load the AdUnit carried by the AdsDTO. The row has no header,
 * and a click is passed on to the content-row click listener.
 */
package ca.zenvazo.cravetv.row.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.LayoutRes

import awl.application.row.AbstractContentView
import awl.application.row.header.HeaderViewModel
import awl.vidi.R

import bond.raace.model.AdUnit

class AdsContentView : AbstractContentView<HeaderViewModel, AdsContentView.AdsDTO>, View.OnClickListener {

    /**
     * Null until onContentViewAdded runs, so setAds does nothing before then.
     */
    private var adContainer: DisplayAdsLayout? = null

    class AdsDTO(val adUnit: AdUnit)

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onContentViewAdded(
        view: View,
        viewModel: AdsDTO
    ) {
        /**
         * The cast throws if the id is missing or the view is not a DisplayAdsLayout.
         */
        adContainer = view.findViewById(R.id.ad_container) as DisplayAdsLayout
        setAds(viewModel.adUnit)
    }

    override fun setViewModel(
        viewModel: AdsDTO
    ) {
        super.setViewModel(viewModel)
    }

    @LayoutRes
    override fun getContentLayoutResId(): Int {

        return ca.ctv.ctvgo.R.layout.display_ad_item
    }

    @LayoutRes
    override fun getHeaderLayoutResId(): Int {
        // Returns 0 instead of a layout id because this row has no header.
        return 0
    }

    override fun onHeaderViewAdded(
        view: View?,
        headerViewModel: HeaderViewModel
    ) {
    }

    override fun onClick(view: View?) {
        onContentViewClickListener.onContentRowClicked(this)
    }

    private fun setAds(adUnit: AdUnit) {
        adContainer?.getAds(adUnit, null)
    }
}
