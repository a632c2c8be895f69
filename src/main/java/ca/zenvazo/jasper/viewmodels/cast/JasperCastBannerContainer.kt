/*
 * Gives a view one container to bind the three cast banner view models from; each is a read-only
 * property, so the implementation decides what it holds.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.viewmodels.cast.ads.JasperCastAdsViewModel
import ca.zenvazo.jasper.viewmodels.cast.skip.JasperCastSkipViewModel
import ca.zenvazo.jasper.viewmodels.cast.upnext.JasperCastUpNextViewModel

import com.mirego.trikot.viewmodels.ViewModel

/**
 * Banners of the cast remote: ads, up next and skip.
 */
interface JasperCastBannerContainer : ViewModel {
    val adsBannerView: JasperCastAdsViewModel
    val upNextBannerView: JasperCastUpNextViewModel
    val skipViewModel: JasperCastSkipViewModel
}
