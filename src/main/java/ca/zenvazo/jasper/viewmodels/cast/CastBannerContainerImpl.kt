/*
 * Picks at most one cast banner to show among ads, up next and skip, from three flags on the
 * remote use case. The flags are combined into one active-banner stream. Each banner view model
 * gets a hidden stream derived from it, so only the winning banner is visible. The container hides
 * itself only when no flag is set.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.viewmodels.cast.ads.CastAdsViewModelImpl
import ca.zenvazo.jasper.viewmodels.cast.ads.JasperCastAdsViewModel
import ca.zenvazo.jasper.viewmodels.cast.skip.CastSkipViewModelImpl
import ca.zenvazo.jasper.viewmodels.cast.skip.JasperCastSkipViewModel
import ca.zenvazo.jasper.viewmodels.cast.upnext.CastUpNextViewModelImpl
import ca.zenvazo.jasper.viewmodels.cast.upnext.JasperCastUpNextViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

internal class CastBannerContainerImpl(
    i18N: I18N,
    castRemoteUseCase: JasperCastRemoteUseCase
) : MutableViewModel(), JasperCastBannerContainer {

    private enum class CastBanner {
        NONE,
        ADS,
        UP_NEXT,
        SKIP
    }

    private val isAdSessionActive = castRemoteUseCase.isAdSessionActive
    private val isUpNextActive = castRemoteUseCase.isUpNextActive
    private val isSkipActive = castRemoteUseCase.isSkipActive

    // Ads take precedence over up next, which takes precedence over skip
    private val activeBanner: Publisher<CastBanner> =
        isAdSessionActive.safeCombine(
            isUpNextActive,
            isSkipActive
        ).map { (isAdSessionActive, isUpNextActive, isSkipActive) ->
            when {
                // Example: ads false, up next true and skip true map to UP_NEXT, so the skip
                // banner stays hidden until up next clears.
                isAdSessionActive -> CastBanner.ADS
                isUpNextActive -> CastBanner.UP_NEXT
                isSkipActive -> CastBanner.SKIP
                else -> CastBanner.NONE
            }
        }
        .distinctUntilChanged()
        .shared()

    /**
     * Each derived hidden stream also drops repeats, because some banner changes, such as UP_NEXT
     * to SKIP, still map to true for ads.
     */
    override val adsBannerView: JasperCastAdsViewModel =
        CastAdsViewModelImpl(
            i18N = i18N,
            hidden = activeBanner.map { it != CastBanner.ADS }.distinctUntilChanged()
        )
    override val upNextBannerView: JasperCastUpNextViewModel =
        CastUpNextViewModelImpl(
            i18N = i18N,
            castRemoteUseCase = castRemoteUseCase,
            hidden = activeBanner.map { it != CastBanner.UP_NEXT }.distinctUntilChanged()
        )

    /**
     * Unlike the other two banners, skip takes the stream as its custom hidden publisher rather
     * than as plain hidden.
     */
    override val skipViewModel: JasperCastSkipViewModel =
        CastSkipViewModelImpl(
            i18N = i18N,
            castRemoteUseCase = castRemoteUseCase,
            customHiddenPublisher = activeBanner.map { it != CastBanner.SKIP }.distinctUntilChanged()
        )

    /**
     * The container shows whenever any banner does.
     */
    override var hidden: Publisher<Boolean> = activeBanner.map { it == CastBanner.NONE }.distinctUntilChanged()
}
