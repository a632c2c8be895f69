package evdanix.awl.ui.component.cta

/**
 * Get More Episodes applies to only two CTA use cases that have multiple seasons - svod and vod.
 * So it needs an additional state to support possible cta button combos making List<String,SecondaryCtaState>.
 */
@Deprecated("Needs to be removed with old showpage code")
enum class SecondaryCtaState(){
    SIGN_IN,
    /**
     * NONE is the explicit no-extra-state value, so consumers need no null check.
     */
    NONE,
    REQUIRE_UPGRADE
}
