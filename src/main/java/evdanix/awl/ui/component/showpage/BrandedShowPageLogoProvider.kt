/*
 * Turns a hero brand name into the logo data a show page displays. It looks the name up in
 * HeroBrandLogoMapper and copies the icon, content description and the mobile and tablet scale
 * offsets into a BrandedShowPageLogo.
 */
package evdanix.awl.ui.component.showpage

import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel
import evdanix.awl.ui.component.showpage.ui.model.BrandedShowPageLogo
import evdanix.awl.ui.core.HeroBrandLogoMapper

import javax.inject.Inject

class BrandedShowPageLogoProvider @Inject constructor(): ShowPageViewModel.ShowLogoProvider {
    /**
     * Maps brand ID returned from Proxy to brand logo assets
     */
    override fun getShowLogoDrawableResId(originatingNetwork: String?, heroBrand: String?): BrandedShowPageLogo? {

        // A null heroBrand, or a brand the mapper returns nothing for, yields null, so callers
        // must handle a missing logo.
        return heroBrand?.let {
            HeroBrandLogoMapper.ofBrandName(heroBrand)?.run {
                BrandedShowPageLogo(
                    this.brandIcon,
                    this.contentDescription,
                    this.mobileScaleOffset,
                    this.tabletScaleOffset
                )
            }
        }
    }


}
