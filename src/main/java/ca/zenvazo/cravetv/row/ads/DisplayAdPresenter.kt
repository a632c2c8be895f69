/*
 * Presents a display-ad row whose only job is showing an ad unit: setAdUnit wraps the unit in an
 * AdsDTO and pushes it to the view, while content data, row clicks and header clicks are all
 * ignored.
 */
package ca.zenvazo.cravetv.row.ads

import android.view.View
import awl.application.app.base.CastComponent
import awl.application.app.base.WindowComponent
import awl.application.row.AbstractContentPresenter
import awl.application.row.AbstractContentView
import awl.application.row.ContentData
import awl.application.util.ContentRowType
import bond.precious.model.SimpleScreenContentRow
import bond.raace.model.AdUnit

/**
 * The given CastComponent must also be a WindowComponent, or the cast throws a ClassCastException
 * during construction.
 */
class DisplayAdPresenter(castComponent: CastComponent) :
    AbstractContentPresenter<AdsContentView.AdsDTO, SimpleScreenContentRow>(castComponent as WindowComponent) {

    private var adUnitObject: AdUnit? = null

    override fun getContentRowType(): ContentRowType {
        return ContentRowType.DISPLAY_AD_ELEMENT
    }

    override fun setContentData(contentData: ContentData<SimpleScreenContentRow>?) {}

    override fun onContentRowClicked(v: AbstractContentView<*, *>?) {
        // do nothing
    }

    override fun onHeaderTitleClicked(v: View?, alias: String?, title: String?) {
        // do nothing
    }

    fun setAdUnit(adUnit: AdUnit) {
        adUnitObject = adUnit
        val adsDTO = AdsContentView.AdsDTO(adUnit)
        view.setViewModel(adsDTO)
    }
}
