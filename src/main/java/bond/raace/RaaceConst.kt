/*
 * Type identifiers for mobile content elements, kept as compile-time string constants so every
 * caller compares the same literals.
 */
package bond.raace

const val MobileLink = "mobile-link"

const val Link = "mobile-link"
const val AxisContent = "mobile-axis-content"
const val SimpleAxisMedia = "mobile-simple-axis-media"
const val PromotionalTeaser = "mobile-promotional-teaser"

const val SimpleGrid = "mobile-simple-grid"
const val SimpleRotator = "mobile-simple-rotator"
const val SimpleScreen = "mobile-simple-screen"
