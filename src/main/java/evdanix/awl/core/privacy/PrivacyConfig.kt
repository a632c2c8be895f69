/*
 * Holds each vendor's opt-out state as an SDK flag and a category flag, and isDisabled is true
 * when either is set. GoogleAds instead derives its category flag from two finer flags.
 */
package evdanix.awl.core.privacy

/**
 * The private constructor means only the nested classes can extend this. Both flags start false,
 * so a new config reads as enabled.
 */
abstract class PrivacyConfig private constructor(var disabledThroughSDK: Boolean = false, open var disabledThroughCategory: Boolean = false) {

    open val isDisabled get() = disabledThroughSDK || disabledThroughCategory

    class PermutivePrivacyConfig : PrivacyConfig() {
        /**
         * isDisabled does not read this flag.
         */
        var disabledThroughGeoCategory = false
    }

    class ComscorePrivacyConfig : PrivacyConfig()
    class PrebidPrivacyConfig : PrivacyConfig()
    class TAPADPrivacyConfig : PrivacyConfig()
    class AmazonDTBPrivacyConfig : PrivacyConfig()

    class OptimizelyPrivacyConfig : PrivacyConfig()

    class FacebookPrivacyConfig : PrivacyConfig()

    class GoogleAdsPrivacyConfig : PrivacyConfig() {
        var disabledThroughPersonalization = false
        var disabledThroughAdvertising = false

        // Derived from the personalization and advertising flags; direct writes are ignored.
        override var disabledThroughCategory: Boolean
            get() = disabledThroughPersonalization || disabledThroughAdvertising
            set(value) = Unit

        override val isDisabled
            get() = disabledThroughSDK || disabledThroughCategory || disabledThroughAdvertising || disabledThroughPersonalization
    }
}
