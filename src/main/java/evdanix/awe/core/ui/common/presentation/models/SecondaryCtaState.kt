package evdanix.awe.core.ui.common.presentation.models

// TODO: Remove this with old showpage code
@Deprecated("Needs to be removed with old showpage code")
enum class SecondaryCtaState {
    /**
     * Deprecated, so new code should not add references to these states.
     */
    SIGN_IN,
    NONE,
    REQUIRE_UPGRADE,
}
