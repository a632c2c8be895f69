/*
 * Builds analytics events as Bundles of typed properties under fixed keys and sends them to the
 * shared analytics manager. A caller creates a Builder with an event name, chains add calls that
 * each write one key into the same Bundle, then calls build() and pushEvent() to send the event
 * name and Bundle together. Most nullable adders leave the key out on null, and writing a key
 * again replaces the earlier value. The helper keeps a reference to the builder rather than a
 * copy, so anything added to the builder after build() is still sent by a later push. Companion
 * functions build screen tag strings and login and logout Bundles apart from the builder.
 */
package evdanix.awl.analytics

import android.os.Bundle
import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider
import evdanix.awl.analytics.Tag.AnalyticsValues
import evdanix.awl.core.PlanNameAndPrice
import evdanix.shared.library.constants.InteractionType
import evdanix.shared.library.constants.MParticleContentSharedChannel
import evdanix.shared.library.constants.MParticleContentSharedType
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType
import java.util.Locale
import java.util.Objects

/**
 * Holds the builder and reads its event name and Bundle only when a push happens, so it sends what
 * the builder holds at that moment.
 */
class AnalyticsHelper(private val builder: Builder) {

    /**
     * Each call creates a new event from the current name and Bundle and sends it, so calling this
     * twice sends the same event twice.
     */
    fun pushEvent() {
        val analyticsEvent = AnalyticsEvent(
            eventName = builder.eventName.rawValue,
            parameters = builder.bundle
        )
        // The manager is fetched from its provider on every push rather than kept in a field.
        AnalyticsManagerProvider.getInstance().pushEvent(analyticsEvent)
    }

    /**
     * Builds and sends the event in exactly the same way as pushEvent, with the same name and
     * Bundle.
     */
    fun pushEventForLanguageChange() {
        val analyticsEvent = AnalyticsEvent(
            eventName = builder.eventName.rawValue,
            parameters = builder.bundle
        )
        AnalyticsManagerProvider.getInstance().pushEvent(analyticsEvent)
    }

    /**
     * eventName is a var, so it can be changed before pushing. Passing an existing Bundle makes
     * the add calls write into it, and the secondary constructor starts from an empty one.
     */
    class Builder(var eventName: AnalyticsValues, val bundle: Bundle) {
        constructor(eventName: AnalyticsValues) : this(eventName, Bundle())

        fun addScreenContentType(value: String) = apply {
            bundle.putString(AnalyticsValues.SCREEN_CONTENT_TYPE.rawValue, value)
        }

        /**
         * A null value leaves the key absent rather than storing a null, and the same holds for
         * every adder that checks for null first.
         */
        fun addUserAccountID(value: String?) = apply {
            if (value != null) {
                bundle.putString(AnalyticsValues.USER_ACCOUNT_ID.rawValue, value)
            }
        }

        fun addPlanName(value: String?) = apply {
            if (value != null) {
                bundle.putString(AnalyticsValues.IAP_PLAN_NAME.rawValue, value)
            }
        }

        fun addUserAuthBDU(value: String) = apply {
            bundle.putString(AnalyticsValues.USER_AUTH_BDU.rawValue, value)
        }

        fun addUserAuthLocation(value: String) = apply {
            bundle.putString(AnalyticsValues.USER_AUTH_LOCATION.rawValue, value)
        }

        fun addAuthError(value: String) = apply {
            bundle.putString(AnalyticsValues.AUTH_ERROR.rawValue, value)
        }

        fun addAuthErrorType(value: String) = apply {
            bundle.putString(AnalyticsValues.AUTH_ERROR_TYPE.rawValue, value)
        }

        /**
         * The match is exact and case sensitive: "en" gives "english" and "fr" gives "french",
         * while "EN", "de" or "" all give "ask me everytime".
         */
        fun addDisplayLanguage(value: String) = apply {
            val language =
                when (value) {
                    "en" ->
                        "English".lowercase()
                    "fr" ->
                        "French".lowercase()
                    else ->
                        "ask me everytime"
                }
            bundle.putString(AnalyticsValues.USER_PROFILE_LANGUAGE.rawValue, language)
        }

        /**
         * An empty title writes nothing, so a title set earlier in the chain stays in place.
         */
        fun addTitle(title: String) = apply {
            if (title.isNotEmpty()) {
                bundle.putString("title", title)
            }
        }

        /**
         * Delegates to the String overload, so a constant whose rawValue is empty also writes
         * nothing.
         */
        fun addTitle(title: AnalyticsValues) = apply {
            addTitle(title.rawValue)
        }

        fun addReferringScreen(referringScreen: String?) = apply {
            if (referringScreen != null) {
                bundle.putString("referring.screen", referringScreen)
            }
        }

        fun addName(name: String) = apply {
            bundle.putString(AnalyticsValues.IAP_NAME_PROPERTY.rawValue, name)
        }

        fun addAction(action: String) = apply {
            bundle.putString(AnalyticsValues.IAP_ACTION_PROPERTY.rawValue, action)
        }

        fun addCheckoutStep(checkoutStep: String) = apply {
            bundle.putString(AnalyticsValues.IAP_CHECKOUT_STEP_PROPERTY.rawValue, checkoutStep)
        }

        fun addSku(sku: String) = apply {
            bundle.putString(AnalyticsValues.IAP_SKU_PROPERTY.rawValue, sku)
        }

        fun addSmartId(smartId: String) = apply {
            bundle.putString(AnalyticsValues.IAP_SMART_ID_PROPERTY.rawValue, smartId)
        }

        fun addVariant(variant: String) = apply {
            bundle.putString(AnalyticsValues.IAP_VARIANT_PROPERTY.rawValue, variant)
        }

        /**
         * Stored as a Double, unlike the other IAP properties, which are strings.
         */
        fun addTotalPrice(price: Double) = apply {
            bundle.putDouble(AnalyticsValues.IAP_TOTAL_PRODUCT_AMOUNT.rawValue, price)
        }

        fun addCustomerAccountId(accountId: String) = apply {
            bundle.putString(AnalyticsValues.IAP_UM_ID_PROPERTY.rawValue, accountId)
        }

        fun addCustomerType(customerType: String) = apply {
            bundle.putString(AnalyticsValues.IAP_CUSTOMER_TYPE_PROPERTY.rawValue, customerType)
        }

        /**
         * The value is passed straight through, so a null id still creates the key with a null
         * value.
         */
        fun addTransactionId(id: String?) = apply {
            bundle.putString(AnalyticsValues.IAP_TRANSACTION_ID.rawValue, id)
        }

        fun addType(type: String) = apply {
            bundle.putString(AnalyticsValues.TYPE.rawValue, type)
        }

        fun addPosition(position: String) = apply {
            bundle.putString(AnalyticsValues.POSITION.rawValue, position)
        }

        fun addCurrentPlan(changedFrom: String) = apply {
            bundle.putString(AnalyticsValues.IAP_CHANGE_PLAN_FROM.rawValue, changedFrom)
        }

        fun addNewPlan(changedTo: String) = apply {
            bundle.putString(AnalyticsValues.IAP_CHANGE_PLAN_TO.rawValue, changedTo)
        }

        fun addRenewalDate(renewalDate: String) = apply {
            bundle.putString(AnalyticsValues.IAP_PLAN_RENEWAL_DATE.rawValue, renewalDate)
        }

        fun addModifiedDate(modifiedDate: String) = apply {
            bundle.putString(AnalyticsValues.IAP_PLAN_MODIFIED_DATE.rawValue, modifiedDate)
        }

        fun addCheckoutStepName(stepName: String) = apply {
            bundle.putString(AnalyticsValues.IAP_CHECKOUT_STEP_NAME_PROPERTY.rawValue, stepName)
        }

        /**
         * Copying into an ArrayList gives putSerializable a Serializable container, since List
         * itself is not, and it also separates the Bundle from later changes to the caller's list.
         */
        fun addBasePlanInfo(basePlanInfo: List<PlanNameAndPrice>) = apply {
            bundle.putSerializable(AnalyticsValues.IAP_BASE_PLAN_INFO.rawValue, ArrayList(basePlanInfo))
        }

        fun addAddOnInfo(addOnInfo: List<PlanNameAndPrice>) = apply {
            bundle.putSerializable(AnalyticsValues.IAP_ADD_ON_INFO.rawValue, ArrayList(addOnInfo))
        }

        fun addButtonText(buttonText: String) = apply {
            bundle.putString(AnalyticsValues.KEY_NAME_PROPERTY.rawValue, buttonText)
        }

        /**
         * Writes a boolean flag into the Bundle and returns the builder. It does not query
         * anything.
         */
        fun isUserAttributeIncluded(state: Boolean) = apply {
            bundle.putBoolean(AnalyticsValues.IS_USER_ATTRIBUTES_INCLUDED.rawValue, state)
        }

        fun addScreenName(screenName: String?) = apply {
            if (screenName != null) {
                bundle.putString("screen.name", screenName)
            }
        }

        /**
         * NONE acts as an "unset" marker and writes nothing. addSectionLevel2 and addSectionLevel3
         * follow the same rule.
         */
        fun addScreenType(screenType: AnalyticsValues) = apply {
            if (screenType != AnalyticsValues.NONE) {
                bundle.putString("screen.type", screenType.rawValue)
            }
        }

        /**
         * A null argument throws a NullPointerException through !!, whereas the other nullable
         * adders skip the key.
         */
        fun addIsContentLocked(isContentLocked: Boolean?) = apply {
            bundle.putBoolean("isContentLocked", isContentLocked!!)
        }

        fun addSearch(search: String?) = apply {
            if (search != null) {
                bundle.putString(AnalyticsValues.SEARCH_RESULTS.rawValue, search)
            }
        }

        fun addSearchItem(searchItem: String?) = apply {
            if (searchItem != null) {
                bundle.putString("search.term", searchItem)
            }
        }

        fun addNumberSearchResults(resultsCount: Int?) = apply {
            if (resultsCount != null) {
                bundle.putInt("search.resultsCount", resultsCount)
            }
        }

        fun addSearchResultsFound(resultsFound: Boolean?) = apply {
            if (resultsFound != null) {
                bundle.putBoolean("search.resultsFound", resultsFound)
            }
        }

        fun addShowName(showName: String?) = apply {
            if (showName != null) {
                bundle.putString("show.name", showName)
            }
        }

        fun addShowSeason(season: String?) = apply {
            if (season != null) {
                bundle.putString("show.season", season)
            }
        }

        fun addShowEpisode(episode: String?) = apply {
            if (episode != null) {
                bundle.putString("show.episode", episode)
            }
        }

        fun addAuthStart(authStart: String?) = apply {
            if (authStart != null) {
                bundle.putString("event.authStart", authStart)
            }
        }

        fun addUserAuthMethod(authMethod: AnalyticsValues) = apply {
            bundle.putString("user.authMethod", authMethod.rawValue)
        }

        fun addMediaID(id: String?) = apply {
            if (id != null) {
                bundle.putString("media.id", id)
            }
        }

        /**
         * The flag is stored as the string "1", not as a boolean, in the same form as the login
         * event flags below.
         */
        fun addDownloadCompleted() = apply {
            bundle.putString("event.downloadContentSuccess", "1")
        }

        fun addProfileID(profileID: String?) = apply {
            if (profileID != null) {
                bundle.putString("profile.id", profileID)
            }
        }

        /**
         * There is no null check here, so a null screen name is stored under the key as null.
         */
        fun addSharedFrom(screenName: String?) = apply {
            bundle.putString("shared_from", screenName)
        }

        /**
         * Channels that have no mapping, and a null channel, are stored as "", so the "channel"
         * key is always present.
         */
        fun addChannel(channel: MParticleAnalyticsDTOs.Channel?) = apply {
            val convertedChanel = channel.toMParticleContentSharedChannel()
            bundle.putString("channel", convertedChanel?.value ?: "")
        }

        /**
         * The when lists every Type constant plus null and has no else branch. Adding a constant
         * to Type will stop this from compiling until the new constant is mapped.
         */
        private fun convertToMParticleContentSharedType(type: MParticleAnalyticsDTOs.Type?): MParticleContentSharedType? {
            return when (type) {
                null ->
                    null
                MParticleAnalyticsDTOs.Type.VIDEO ->
                    MParticleContentSharedType.video
                MParticleAnalyticsDTOs.Type.AUDIO ->
                    MParticleContentSharedType.audio
                MParticleAnalyticsDTOs.Type.PODCAST ->
                    MParticleContentSharedType.podcast
                MParticleAnalyticsDTOs.Type.ARTICLE ->
                    MParticleContentSharedType.article
                MParticleAnalyticsDTOs.Type.MEDIA_PAGE ->
                    MParticleContentSharedType.mediaPage
            }
        }

        /**
         * Overload resolution picks this version for a Type argument. It writes the literal key
         * "type", and an empty string when the input is null.
         */
        fun addType(type: MParticleAnalyticsDTOs.Type?) = apply {
            val convertedType = convertToMParticleContentSharedType(type)
            bundle.putString("type", convertedType?.value ?: "")
        }

        fun addProfileType(profileType: String?) = apply {
            if (profileType != null) {
                bundle.putString("profile.type", profileType)
            }
        }

        fun addIsDefaultProfile(isDefaultProfile: Boolean?) = apply {
            if (isDefaultProfile != null) {
                bundle.putBoolean("isDefaultProfile", isDefaultProfile)
            }
        }

        /**
         * Only an exact "en" gives "english". Any other value, including "" or "EN", gives
         * "french", and this method has no "ask me everytime" case.
         */
        fun addProfileLanguage(profileLanguage: String) = apply {
            val language =
                if (profileLanguage == "en") "English".lowercase() else "French".lowercase()
            bundle.putString("user.profileLanguage", language)
        }

        /**
         * A null input and any unmatched code both give "ask me everytime", so this key is always
         * written.
         */
        fun addPlaybackLanguage(playbackLanguage: String?) = apply {
            val language = if (playbackLanguage != null) {
                when (playbackLanguage) {
                    "en" -> "English".lowercase()
                    "fr" -> "French".lowercase()
                    else -> "ask me everytime"
                }
            } else {
                "ask me everytime"
            }
            bundle.putString("user.playbackLanguage", language)
        }

        fun addContentID(contentID: String?) = apply {
            if (contentID != null) {
                bundle.putString("content.id", contentID)
            }
        }

        fun addContentType(contentType: String?) = apply {
            if (contentType != null) {
                bundle.putString("content.type", contentType)
            }
        }

        fun addShelfID(shelfID: String?) = apply {
            if (shelfID != null) {
                bundle.putString("shelf.id", shelfID)
            }
        }

        fun addShelfName(shelfName: String?) = apply {
            if (shelfName != null) {
                bundle.putString("shelf.name", shelfName)
            }
        }

        fun addShelfParentName(shelfParentName: String?) = apply {
            if (shelfParentName != null) {
                bundle.putString("parentPageName", shelfParentName)
            }
        }

        fun addVerticalPosition(verticalPosition: String?) = apply {
            if (verticalPosition != null) {
                bundle.putString("positionVertical", verticalPosition)
            }
        }

        /**
         * Returns a helper that shares this builder rather than a snapshot of it.
         */
        fun build() = AnalyticsHelper(this)

        fun addHorizontalPosition(horizontalPosition: String?) = apply {
            // The safe-call apply block runs only when the value is non-null, which works the same
            // as the if checks used elsewhere.
            horizontalPosition?.apply {
                bundle.putString("positionHorizontal", horizontalPosition)
            }
        }

        fun addInteractionType(interactionType: InteractionType) = apply {
            bundle.putString("interaction.type", interactionType.value)
        }

        /**
         * An empty string is skipped, and the AnalyticsValues overload below goes through the same
         * check.
         */
        fun addSectionLevel1(sectionLevel1: String) = apply {
            if (sectionLevel1.isNotEmpty()) {
                bundle.putString("section.level1", sectionLevel1)
            }
        }

        fun addSectionLevel1(sectionLevel1: AnalyticsValues) = apply {
            addSectionLevel1(sectionLevel1.rawValue)
        }

        fun addSectionLevel2(sectionLevel2: AnalyticsValues) = apply {
            if (sectionLevel2 != AnalyticsValues.NONE) {
                bundle.putString("section.level2", sectionLevel2.rawValue)
            }
        }

        fun addSectionLevel3(sectionLevel3: AnalyticsValues) = apply {
            if (sectionLevel3 != AnalyticsValues.NONE) {
                bundle.putString("section.level3", sectionLevel3.rawValue)
            }
        }

        fun addPapiCollectionId(papiCollectionId: String?) = apply {
            if (papiCollectionId != null) {
                bundle.putString("shelf_PAPI_id", papiCollectionId)
            }
        }

        fun addAdUnitId(adUnitId: String?) = apply {
            if (adUnitId != null) {
                bundle.putString("ad_id", adUnitId)
            }
        }

        fun addShelfCategory(shelfCategory: MParticleShelfContentCategory) = apply {
            bundle.putString("shelf_content_category", shelfCategory.value)
        }

        /**
         * The surrounding null check already excludes null, so the value that gets stored is
         * always mobileNumber itself.
         */
        fun addMobileNumber(mobileNumber: String?) = apply {
            if (mobileNumber != null) {
                bundle.putString("mobile_number", (Objects.requireNonNullElse(mobileNumber, "")))
            }
        }

        fun addShelfType(shelfType: MParticleShelfType?) = apply {
            // A null shelfType writes nothing. The two adders below follow the same pattern for
            // their keys.
            shelfType?.apply { bundle.putString("shelf_type", shelfType.value) }
        }

        fun addTypeOfParentPage(parentPageType: String?) = apply {
            parentPageType?.apply { bundle.putString("screen.typeOfParentPage", parentPageType) }
        }

        fun addShelfMediaTab(shelfMediaTab: String?) = apply {
            shelfMediaTab?.apply { bundle.putString("shelf_media_tab", shelfMediaTab) }
        }

        companion object {
            /**
             * Declared on a nullable receiver so it can be called on null. The else branch maps
             * both null and any other Channel constant to null.
             */
            fun MParticleAnalyticsDTOs.Channel?.toMParticleContentSharedChannel() = run {
                when (this) {
                    MParticleAnalyticsDTOs.Channel.FACEBOOK ->
                        MParticleContentSharedChannel.facebook
                    MParticleAnalyticsDTOs.Channel.TWITTER ->
                        MParticleContentSharedChannel.twitter
                    MParticleAnalyticsDTOs.Channel.PINTEREST ->
                        MParticleContentSharedChannel.pinterest
                    MParticleAnalyticsDTOs.Channel.EMAIL ->
                        MParticleContentSharedChannel.email
                    MParticleAnalyticsDTOs.Channel.PRINT ->
                        MParticleContentSharedChannel.print
                    else ->
                        null
                }
            }
        }
    }

    companion object {

        /**
         * Example: with brand "Brand" and tags ["Brand:Home", null, "Show"], the result is
         * "brand:home:null:show". The prefix and the character after it are removed from
         * "Brand:Home", and a null tag is appended as the text "null". An empty list gives just
         * "brand".
         */
        @JvmStatic
        fun getScreenTag(brandScreenTag: String, tags: List<String?>): String {
            val stringBuilder = StringBuilder(brandScreenTag)
            stringBuilder.append(":")
            var value: String?
            for (item in tags) {
                value = item
                // Tags that already carry the brand prefix are appended without it
                item?.let {
                    // Drops the prefix plus the one character after it, whatever that character
                    // is. A tag equal to brandScreenTag alone becomes empty.
                    if (value!!.startsWith(brandScreenTag)) {
                        // Without minOf, the substring call would throw
                        // StringIndexOutOfBoundsException for a tag equal to the brand alone.
                        value = value!!.substring(minOf(brandScreenTag.length + 1, value!!.length))
                    }
                }
                stringBuilder.append(value).append(":")
            }
            // A colon follows the brand and every tag, so the regex removes exactly one trailing
            // colon. Lowercasing uses the device's default locale, so the result can vary by
            // locale.
            return stringBuilder.toString().replace(":$".toRegex(), "").lowercase(Locale.getDefault())
        }

        /**
         * Builds a login Bundle by hand rather than through Builder. event must be AUTH_SUCCESS or
         * AUTH_ERROR, and anything else, including null, throws.
         */
        @JvmStatic
        fun getLoginBundleExtra(
            event: AnalyticsValues?,
            isBduLogIn: Boolean,
            screenName: String?,
            screenType: String?,
            bduProviderName: String?,
            errorCode: String?,
            loginReason: String?
        ): Bundle {
            val loginBundle = Bundle()
            // A BDU login is tagged LOGIN_BDU. Any other login gets LOGIN_DTC as both the auth
            // method and the BDU value, so bduProviderName is used only when isBduLogIn is true.
            val authMethod = if (isBduLogIn) AnalyticsValues.LOGIN_BDU.rawValue else AnalyticsValues.LOGIN_DTC.rawValue
            val authBDU = if (isBduLogIn) bduProviderName else AnalyticsValues.LOGIN_DTC.rawValue
            loginBundle.putString("user.authMethod", authMethod)
            loginBundle.putString("user.authBDU", authBDU)
            // The auth keys are written before this check, but on the throwing branch the Bundle
            // is never returned, so no caller sees it half filled.
            when (event) {
                AnalyticsValues.AUTH_SUCCESS -> {
                    loginBundle.putString("event.authSuccess", "1")
                }
                AnalyticsValues.AUTH_ERROR -> {
                    loginBundle.putString(
                        "event.authError",
                        "1"
                    )
                    // For example, errorCode "401" gives "error: 401", and a null errorCode gives
                    // "error: null".
                    loginBundle.putString("error.type", "error: $errorCode")
                }
                else ->
                    throw RuntimeException("FATAL: $event is not handled in this class $javaClass.")
            }
            // The screen name and type are stored even when null. Only loginReason is left out on
            // null.
            loginBundle.putString("screen.name", screenName)
            loginBundle.putString("screen.type", screenType)
            loginReason?.let {
                loginBundle.putString("EXTRA_LOGIN_REASON", it)
            }
            return loginBundle
        }

        /**
         * Writes the same two auth keys as the login Bundle, following the same BDU and DTC rule,
         * but adds no event flag and no screen data.
         */
        fun getLogOutBundleExtra(isBduLogIn: Boolean, bduProviderName: String?): Bundle {
            val logOutBundle = Bundle()
            val authMethod = if (isBduLogIn) AnalyticsValues.LOGIN_BDU.rawValue else AnalyticsValues.LOGIN_DTC.rawValue
            val authBDU = if (isBduLogIn) bduProviderName else AnalyticsValues.LOGIN_DTC.rawValue
            logOutBundle.putString("user.authMethod", authMethod)
            logOutBundle.putString("user.authBDU", authBDU)
            return logOutBundle
        }
    }
}
