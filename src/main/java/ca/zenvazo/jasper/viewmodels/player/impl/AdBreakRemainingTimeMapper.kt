/*
 * Turns a (currentTime, duration) pair into the localized remaining-time text.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class AdBreakRemainingTimeMapper(
    private val i18n: I18N
) : (Pair<Long, Long>) -> String {
    override fun invoke(value: Pair<Long, Long>) = value.let {
        val (currentTime, duration) = it
        // This is plain subtraction, so (10, 30) fills the placeholder with 20. A current time
        // beyond the duration gives a negative number, because nothing clamps it.
        val remainingTime = duration - currentTime

        i18n.t(
            JasperKWordTranslation.AD_REMAINING_TIME,
            "remainingTime" to remainingTime.toString()
        )
    }
}
