/*
 * Maps the mobile, tablet and 10ft layout margins onto SpacingTokens steps instead of raw dp
 * values.
 */
package evdanix.awe.designtokens.common

object MarginTokens {
    val app_mobile_margin = SpacingTokens.spacing_500 // 16.0
    val app_tablet_margin = SpacingTokens.spacing_900 // 48.0
    val nav_margin_10ft = SpacingTokens.spacing_900 // 48.0
    val default_margin_10ft = SpacingTokens.spacing_1200 // 96.0
}
