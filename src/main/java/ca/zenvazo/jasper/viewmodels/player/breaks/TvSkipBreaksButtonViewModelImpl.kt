/*
 * Builds the TV skip button. Its visible label, accessibility label and hints follow the type of
 * the current break. One shared stream maps each active break to a bundle of translated strings.
 * Every text property is a projection of that bundle, so they all derive from one shared
 * subscription to the break stream. The action and the accessibility flag pass through unchanged.
 */
package ca.zenvazo.jasper.viewmodels.player.breaks

import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.factory.PropertyFactory
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class TvSkipBreaksButtonViewModelImpl(
    private val i18n: I18N,
    action: Publisher<ViewModelAction>,
    currentBreak: Publisher<JasperBreak>,
    isAccessibilityElement: Publisher<Boolean>,
    platform: JasperPlatform
) : MutableViewModel(), JasperTvSkipBreaksButtonViewModel {
    override var action: Publisher<ViewModelAction> = action
    override var isAccessibilityElement: Publisher<Boolean> = isAccessibilityElement

    /**
     * Inactive breaks emit nothing, so the label properties have no value until an intro or recap
     * break arrives. The when must stay exhaustive over Type, so a new break type needs its own
     * branch here.
     */
    private val skipButtonLabels: Publisher<SkipButtonLabels> = currentBreak
        .filter { it != JasperBreak.inactive }
        .map {
            when (it.type) {
                JasperBreak.Type.INTRO -> SkipButtonLabels(
                    label = i18n[JasperKWordTranslation.SKIP_INTRO_TV],
                    accessibilityLabel = i18n[JasperKWordTranslation.ACCESSIBILITY_SKIP_INTRO_TV],
                    accessibilityHint = ViewModelAccessibilityHint(i18n[JasperKWordTranslation.ACCESSIBILITY_SKIP_INTRO_HINT_TV])
                )
                JasperBreak.Type.RECAP -> SkipButtonLabels(
                    label = i18n[JasperKWordTranslation.SKIP_RECAP_TV],
                    accessibilityLabel = i18n[JasperKWordTranslation.ACCESSIBILITY_SKIP_RECAP_TV],
                    accessibilityHint = ViewModelAccessibilityHint(i18n[JasperKWordTranslation.ACCESSIBILITY_SKIP_RECAP_HINT_TV])
                )
            }
        }
        .shared()

    override val accessibilityRole: Publisher<String> = just(i18n[JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON])

    override val label = label {
        text = skipButtonLabels.map { it.label }
    }

    override var accessibilityLabel: Publisher<String> = skipButtonLabels.map { it.accessibilityLabel }

    /**
     * On Android TV the standard hint never emits, and only androidTvAccessibilityHint carries a
     * hint there. Other platforms get the hint for the current break type.
     */
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = if (platform == JasperPlatform.ANDROID_TV) {
        PropertyFactory.never()
    } else {
        skipButtonLabels.map { it.accessibilityHint }
    }

    /**
     * This hint ignores the break type and always uses the default-button texts. Mapping from
     * skipButtonLabels only delays its first emission until an active break appears.
     */
    override val androidTvAccessibilityHint: Publisher<AndroidTvViewModelAccessibilityHint> = skipButtonLabels
        .map {
            AndroidTvViewModelAccessibilityHint(
                ViewModelAccessibilityHint(i18n[JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_DEFAULT_BUTTON]),
                i18n[JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX],
                true
            )
        }
}
