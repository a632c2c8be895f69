package evdanix.awl.ui.component.cta

/**
 * Each entry selects one call-to-action button variant; inline notes give the content type it
 * covers.
 */
enum class CTAButtonState {
    SIGN_IN,
    HOW_TO_UNLOCK, //prepurchase
    PLAY,
    RESUME,
    SUBSCRIBE,
    SUBSCRIBE_TO_WATCH,
    GET_ADD_ON, // when tvod + svod
    TRAILER,
    EXTERNAL,
    UNLOCK, // rental or ownership
    GET_MORE_EPISODES, //rental or svod episode
    PLAYABLE, // play or resume with download content
    HIDDEN,
    // CTA button shows on series page if current user profile is unauthed OR (child profile+restricted series)
    UNAUTHED_PLAY,
    UNKNOWN,
}
