package evdanix.awl.core.privacy

/**
 * The private constructor limits subclasses to the nested classes below. Both flags start false,
 * so a new config counts as enabled.
 */
abstract class PrivacyConfig private constructor(var isDisabledThroughSDK: Boolean = false, open var isDisabledThroughCategory: Boolean = false) {

    /**
     * This is open so that a subclass can fold its own flags into the result.
     */
    open val isDisabled get() = isDisabledThroughSDK || isDisabledThroughCategory

    class WelredorPrivacyConfig : PrivacyConfig() {
        var isDisabledThroughGeoCategory = false
    }

    class ComscorePrivacyConfig : PrivacyConfig()
    class PrebidPrivacyConfig : PrivacyConfig()
    class TAPADPrivacyConfig : PrivacyConfig()
    class AmazonDTBPrivacyConfig : PrivacyConfig()

    class OptimizelyPrivacyConfig : PrivacyConfig()

    class FacebookPrivacyConfig : PrivacyConfig()

    class GoogleAdsPrivacyConfig : PrivacyConfig() {
        var isDisabledThroughPersonalization = false
        var isDisabledThroughAdvertising = false

        // Derived from the personalization and advertising flags; direct writes are ignored.
        override var isDisabledThroughCategory: Boolean
            get() = isDisabledThroughPersonalization || isDisabledThroughAdvertising
            set(value) = Unit

        override val isDisabled
            get() = isDisabledThroughSDK || isDisabledThroughCategory || isDisabledThroughAdvertising || isDisabledThroughPersonalization
    }
}
