/*
 * Models a closed set of six entitlement kinds, each giving a drawable resource id for the enabled
 * state, one for the disabled state, and an order number. Each subclass is a data class whose
 * defaults fix these values, so two no-argument instances of the same subclass are equal, yet any
 * field can be overridden.
 */
package ca.zenvazo.awl.access

import ca.zenvazo.awl_channel_access.R

/**
 * Default orders run 0 to 5 without repeats, but overridden orders can collide, so sorting by
 * order alone can then produce ties.
 */
sealed class Entitlement(
    open val enabledRes: Int,
    open val disabledRes: Int,
    open val order: Int
) {
    data class CTV(
        override val enabledRes: Int = R.drawable.ic_ctv_a,
        override val disabledRes: Int = R.drawable.ic_ctv_u,
        override val order: Int = 0
    ) : Entitlement(enabledRes, disabledRes, order)

    data class CTVDrama(
        override val enabledRes: Int = R.drawable.ic_ctv_drama_a,
        override val disabledRes: Int = R.drawable.ic_ctv_drama_u,
        override val order: Int = 1
    ) : Entitlement(enabledRes, disabledRes, order)

    data class CTVSciFi(
        override val enabledRes: Int = R.drawable.ic_ctv_scifi_a,
        override val disabledRes: Int = R.drawable.ic_ctv_scifi_u,
        override val order: Int = 2
    ) : Entitlement(enabledRes, disabledRes, order)

    data class CTVComedy(
        override val enabledRes: Int = R.drawable.ic_ctv_comedy_a,
        override val disabledRes: Int = R.drawable.ic_ctv_comedy_u,
        override val order: Int = 3
    ) : Entitlement(enabledRes, disabledRes, order)

    data class CTVLife(
        override val enabledRes: Int = R.drawable.ic_ctv_life_a,
        override val disabledRes: Int = R.drawable.ic_ctv_life_u,
        override val order: Int = 4
    ) : Entitlement(enabledRes, disabledRes, order)

    /**
     * Both fields default to the same drawable, so picking enabledRes or disabledRes gives the
     * same image.
     */
    data class CTVBlank(
        override val enabledRes: Int = R.drawable.ic_ctv_blank,
        override val disabledRes: Int = R.drawable.ic_ctv_blank,
        override val order: Int = 5
    ) : Entitlement(enabledRes, disabledRes, order)
}
