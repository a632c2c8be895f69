/*
 * Lists the states a call-to-action button can take, from sign-in to hidden or unknown.
 */
package evdanix.awe.core.ui.common.presentation.models

enum class CTAButtonState {
    SIGN_IN,
    HOW_TO_UNLOCK,
    PLAY,
    RESUME,
    SUBSCRIBE,
    SUBSCRIBE_TO_WATCH,
    GET_ADD_ON,
    TRAILER,
    EXTERNAL,
    UNLOCK,
    GET_MORE_EPISODES,
    PLAYABLE,
    HIDDEN,
    UNAUTHED_PLAY,
    UNKNOWN
}
