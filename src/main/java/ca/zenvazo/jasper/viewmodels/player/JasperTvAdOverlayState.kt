/*
 * Lists the three display states a TV ad overlay can take.
 */
package ca.zenvazo.jasper.viewmodels.player

enum class JasperTvAdOverlayState {
    HIDDEN,
    EXPANDED,
    COLLAPSED
}
