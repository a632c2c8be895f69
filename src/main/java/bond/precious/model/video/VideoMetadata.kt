/*
 * Copies a content record into an immutable view of video properties when the object is built. Ad
 * targeting and playback language options are converted into the nested AdUnit, KeyValue and
 * PlaybackLanguageOption types during the same pass. Each of the four classes overrides equals,
 * hashCode and toString using its own properties, and an outer comparison calls the nested ones
 * through AdUnit and the option list. The array that resourceCodes keeps is left out of equality,
 * hashing and the printed form; the same codes take part through the list in jwtSubscriptionCodes.
 */
package bond.precious.model.video

import bond.raace.model.MobileAxisContent

class VideoMetadata(mobileAxisContent: MobileAxisContent) {

    val axisContentId: Int?
    val axisContentType: String?
    val title: String?
    val adUnit: AdUnit?
    val playbackLanguageOptions: List<PlaybackLanguageOption>?
    val maturity: String?
    val jwtSubscriptionCodes: List<String>
    /**
     * True when the original spoken language matches "EN" in any case, and also true when it is
     * absent.
     */
    val isOriginallyInEnglish: Boolean
    /**
     * Keeps the source array itself rather than a copy, and it is the one property not used by
     * equals, hashCode or toString.
     */
    val resourceCodes: Array<String?>?

    init {
        axisContentId = mobileAxisContent.axisId
        axisContentType = mobileAxisContent.contentType
        title = mobileAxisContent.title
        // AdUnit is only built when the source has one, and otherwise it stays null.
        adUnit = if (null != mobileAxisContent.adUnit) AdUnit(mobileAxisContent.adUnit) else null
        // Each user-available option becomes a PlaybackLanguageOption. A missing authConstraint or
        // authRequired counts as no authentication, so the whole list is null only when the source
        // list is null.
        playbackLanguageOptions =
            if (null != mobileAxisContent.userAvailablePlaybackOptions) mobileAxisContent.userAvailablePlaybackOptions.map {
                PlaybackLanguageOption(
                    it.language,
                    it.destinationCode,
                    it.authConstraint?.authRequired ?: false
                )
            } else null
        maturity = mobileAxisContent.agvotCode
        // Turns the resource code array into a new List, so later changes to the array do not show
        // up here.
        jwtSubscriptionCodes = mobileAxisContent.resourceCodes.map { it }
        // For example "en" gives true, "FR" gives false and null gives true.
        isOriginallyInEnglish =
            mobileAxisContent.originalSpokenLanguage?.equals("EN", ignoreCase = true) ?: true
        resourceCodes = mobileAxisContent.resourceCodes
    }

    /**
     * Compares eight properties in turn and returns false at the first one that differs;
     * resourceCodes is not compared. The nested AdUnit and the option list use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoMetadata

        if (axisContentId != other.axisContentId) return false
        if (axisContentType != other.axisContentType) return false
        if (title != other.title) return false
        if (adUnit != other.adUnit) return false
        if (playbackLanguageOptions != other.playbackLanguageOptions) return false
        if (maturity != other.maturity) return false
        if (jwtSubscriptionCodes != other.jwtSubscriptionCodes) return false
        if (isOriginallyInEnglish != other.isOriginallyInEnglish) return false

        return true
    }


    /**
     * Copies the ad fields once, and the nested KeyValue is converted only when the source has
     * one.
     */
    class AdUnit(adUnit: bond.raace.model.AdUnit) {
        val adultAudience: Boolean?
        val analyticsTitle: String?
        val product: String?
        val pageType: String?
        val revShare: String?
        val keyValue: KeyValue?
        val heroBrand: String?
        val title: String?
        val type: String?

        init {
            this.adultAudience = adUnit.adultAudience
            this.analyticsTitle = adUnit.analyticsTitle
            this.product = adUnit.product
            this.pageType = adUnit.pageType
            this.revShare = adUnit.revShare
            this.keyValue = adUnit.keyValue?.let { KeyValue(it) }
            heroBrand = adUnit.heroBrand
            title = adUnit.title
            type = adUnit.type
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AdUnit

            if (adultAudience != other.adultAudience) return false
            if (analyticsTitle != other.analyticsTitle) return false
            if (product != other.product) return false
            if (pageType != other.pageType) return false
            if (revShare != other.revShare) return false
            if (keyValue != other.keyValue) return false
            if (heroBrand != other.heroBrand) return false
            if (title != other.title) return false
            if (type != other.type) return false

            return true
        }

        /**
         * True only when product, heroBrand and pageType are set and keyValue exists with a
         * non-null pageTitle; any missing piece gives false.
         */
        fun isValid(): Boolean {
            return (null != product && null != heroBrand && null != pageType && null != keyValue?.pageTitle)
        }

        /**
         * Holds the key-value targeting fields and is compared by its five values.
         */
        class KeyValue(keyValue: bond.raace.model.KeyValue) {
            val revShare: String?
            val pageTitle: String?
            val mediaType: String?
            val contentType: String?
            val adTarget: String?

            init {
                revShare = keyValue.revShare
                pageTitle = keyValue.pageTitle
                mediaType = keyValue.mediaType
                contentType = keyValue.contentType
                adTarget = keyValue.adTarget
            }


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as KeyValue

                if (revShare != other.revShare) return false
                if (pageTitle != other.pageTitle) return false
                if (mediaType != other.mediaType) return false
                if (contentType != other.contentType) return false
                if (adTarget != other.adTarget) return false

                return true
            }

            /**
             * Folds each field into the result with a factor of 31, counting a null field as 0, so
             * two equal objects get the same hash.
             */
            override fun hashCode(): Int {
                var result = revShare?.hashCode() ?: 0
                result = 31 * result + (pageTitle?.hashCode() ?: 0)
                result = 31 * result + (mediaType?.hashCode() ?: 0)
                result = 31 * result + (contentType?.hashCode() ?: 0)
                result = 31 * result + (adTarget?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "KeyValue(revShare=$revShare, pageTitle=$pageTitle, mediaType=$mediaType, contentType=$contentType, adTarget=$adTarget)"
            }

        }

        override fun hashCode(): Int {
            var result = adultAudience?.hashCode() ?: 0
            result = 31 * result + (analyticsTitle?.hashCode() ?: 0)
            result = 31 * result + (product?.hashCode() ?: 0)
            result = 31 * result + (pageType?.hashCode() ?: 0)
            result = 31 * result + (revShare?.hashCode() ?: 0)
            result = 31 * result + (keyValue?.hashCode() ?: 0)
            result = 31 * result + (heroBrand?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AdUnit(adultAudience=$adultAudience, analyticsTitle=$analyticsTitle, product=$product, pageType=$pageType, revShare=$revShare, keyValue=$keyValue, heroBrand=$heroBrand, title=$title, type=$type)"
        }


    }

    /**
     * Every constructor argument has a default, so an option built with no arguments has null
     * language and code and does not require authentication.
     */
    class PlaybackLanguageOption(
        val language: String? = null,
        val destinationCode: String? = null,
        val isAuthRequired: Boolean = false
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PlaybackLanguageOption

            if (language != other.language) return false
            if (destinationCode != other.destinationCode) return false
            if (isAuthRequired != other.isAuthRequired) return false

            return true
        }

        /**
         * With both strings null and isAuthRequired false, the result is 31*0+0 = 0, then 31*0 +
         * false.hashCode() = 1237.
         */
        override fun hashCode(): Int {
            var result = language?.hashCode() ?: 0
            result = 31 * result + (destinationCode?.hashCode() ?: 0)
            result = 31 * result + isAuthRequired.hashCode()
            return result
        }

        override fun toString(): String {
            return "PlaybackLanguageOption(language=$language, destinationCode=$destinationCode, isAuthRequired=$isAuthRequired)"
        }
    }

    /**
     * Starts from the id value itself, with 0 for null, and then folds in the same properties that
     * equals compares, so resourceCodes does not affect the hash.
     */
    override fun hashCode(): Int {
        var result = axisContentId ?: 0
        result = 31 * result + (axisContentType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (adUnit?.hashCode() ?: 0)
        result = 31 * result + (playbackLanguageOptions?.hashCode() ?: 0)
        result = 31 * result + (maturity?.hashCode() ?: 0)
        result = 31 * result + jwtSubscriptionCodes.hashCode()
        result = 31 * result + isOriginallyInEnglish.hashCode()
        return result
    }

    /**
     * Lists the same properties that equals compares, and the nested AdUnit and options print
     * through their own toString.
     */
    override fun toString(): String {
        return "VideoMetadata(" +
                "axisContentId=$axisContentId, " +
                "axisContentType=$axisContentType, " +
                "title=$title, " +
                "adUnit=$adUnit, " +
                "playbackLanguageOptions=$playbackLanguageOptions, " +
                "maturity=$maturity, " +
                "jwtSubscriptionCodes=$jwtSubscriptionCodes, " +
                "isOriginallyInEnglish=$isOriginallyInEnglish)"
    }
}
