/*
 * Builds analytics event payloads for sign-in, profile, search, list, shelf, download, purchase,
 * call-to-action and sharing events. Each method puts its arguments into a string-keyed map,
 * turning booleans, numbers and enum constants into strings. It then drops entries whose value is
 * null and wraps the map in an EventPayload with an event name and an EventType category. The
 * call-to-action methods all route through one private builder that fills in the fixed action,
 * description, page title and position. The class holds no fields, so the methods share no state
 * and can be called in any order.
 */
package evdanix.shared.library

import evdanix.shared.library.constants.EventType
import evdanix.shared.library.constants.InteractionType
import evdanix.shared.library.constants.MParticleContentSharedChannel
import evdanix.shared.library.constants.MParticleContentSharedType
import evdanix.shared.library.constants.MParticlePlaybackLanguage
import evdanix.shared.library.constants.MParticlePositionInPage
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType
import evdanix.shared.library.constants.MParticleUILanguage

/**
 * Holds no state, so one instance can serve every caller, and calls do not affect each other.
 */
class EventData {

    /**
     * smartId and profileType may be null; when they are, their keys are left out of the payload
     * rather than sent as the text "null". A non-null profileType has underscores turned into
     * spaces and is then lowercased, so "FAMILY_MEMBER" becomes "family member".
     */
    fun userSignedInPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        customerType: String,
        profileType: String?,
        bduProviderName: String,
        subscriptionType: String
    ): EventPayload {
        // mapOf infers values as String?, and filterValues removes the null entries. The following
        // mapValues with !! cannot throw, because only non-null values remain. Together they give
        // the Map<String, String> that EventPayload is built from. The same idiom recurs in most
        // methods below.
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "customer_type" to customerType,
            "profile_type" to profileType?.replace("_", " ")?.lowercase(),
            "bdu_provider" to bduProviderName,
            "subscription_type" to subscriptionType
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("user_signed_in", EventType.Other, payload)
    }

    /**
     * customer_type is the constant "dtc" here, whereas the sign-in and sign-out payloads take it
     * from the caller.
     */
    fun userSignedUpPayload(platformId: String, smartId: String?, umId: String): EventPayload {
        // Only smartId is nullable here, so the payload has either four keys or, without a smart
        // id, three.
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "um_id" to umId,
            "customer_type" to "dtc"
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("user_signed_up", EventType.Other, payload)
    }

    /**
     * Builds the same keys and value handling as userSignedInPayload, differing only in the event
     * name. A change to one usually needs the same change in the other.
     */
    fun userSignedOutPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        customerType: String,
        profileType: String?,
        bduProviderName: String,
        subscriptionType: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "customer_type" to customerType,
            "profile_type" to profileType?.replace("_", " ")?.lowercase(),
            "bdu_provider" to bduProviderName,
            "subscription_type" to subscriptionType
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("user_signed_out", EventType.Other, payload)
    }

    /**
     * Here profileType is non-null, so profile_type is always present and only smart_id can be
     * dropped. isDefaultProfile is sent as the string "true" or "false".
     */
    fun profileAddedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        profileType: String,
        isDefaultProfile: Boolean
    ): EventPayload {
        // Profile payloads in this and the next three methods are categorised as
        // EventType.UserPreference rather than Other.
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "profile_type" to profileType.replace("_", " ").lowercase(),
            "is_default_profile" to isDefaultProfile.toString()
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("profile_added", EventType.UserPreference, payload)
    }

    fun profileRemovedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        profileType: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "profile_type" to profileType.replace("_", " ").lowercase()
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("profile_removed", EventType.UserPreference, payload)
    }

    /**
     * Both profile types are normalised independently with the same replace-then-lowercase rule.
     * For example, "KIDS" and "STANDARD_ADULT" become "kids" and "standard adult". profile_id and
     * changed_to_profile_id are both copied as given, with no check that they differ.
     */
    fun profileSwitchedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        changedFromProfileType: String,
        changedToProfileType: String,
        changedToProfileId: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "changed_from_profile_type" to changedFromProfileType.replace("_", " ").lowercase(),
            "changed_to_profile_type" to changedToProfileType.replace("_", " ").lowercase(),
            "changed_to_profile_id" to changedToProfileId
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("profile_switched", EventType.UserPreference, payload)
    }

    /**
     * The two language enums contribute their value property rather than their constant names. The
     * passcode flag becomes "true" or "false".
     */
    fun profileEditedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        isPasscodeEnabled: Boolean,
        profileMParticleLanguage: MParticleUILanguage,
        profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "is_passcode_enabled" to isPasscodeEnabled.toString(),
            "profile_language" to profileMParticleLanguage.value,
            "profile_playback_language" to profilePlaybackMParticleLanguage.value
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("profile_edited", EventType.UserPreference, payload)
    }

    /**
     * Has the same three keys as searchAbandonedPayload; only the event name distinguishes the
     * two.
     */
    fun searchIntentShownPayload(platformId: String, smartId: String?, profileId: String): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("search_intent_shown", EventType.Search, payload)
    }

    /**
     * numberOfResults is sent as its decimal string, so 0 becomes "0" and 12 becomes "12".
     * resultsFound is passed separately and not derived from the count, so the caller must keep
     * the two consistent. For example, 0 results with resultsFound = true would be sent as given.
     */
    fun searchPerformedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        termSearched: String,
        numberOfResults: Int,
        resultsFound: Boolean
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "term_searched" to termSearched,
            "number_of_results_returned" to numberOfResults.toString(),
            "results_found" to resultsFound.toString()
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("search_performed", EventType.Search, payload)
    }

    fun searchAbandonedPayload(platformId: String, smartId: String?, profileId: String): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("search_abandoned", EventType.Search, payload)
    }

    /**
     * The content name goes under the key "content_show", whereas the list payloads below send it
     * as "content_name".
     */
    fun searchResultSelectedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        termSearched: String,
        isLockedByPlan: Boolean,
        mediaId: String,
        contentName: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "term_searched" to termSearched,
            "is_locked_by_plan" to isLockedByPlan.toString(),
            "media_id" to mediaId,
            "content_show" to contentName
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("search_result_selected", EventType.Search, payload)
    }

    /**
     * list_type and list_name are fixed strings, so every list event reports the same list,
     * whatever content is added.
     */
    fun listContentAddedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        mediaId: String,
        contentName: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "media_id" to mediaId,
            "content_name" to contentName,
            "list_type" to "video",
            "list_name" to "my list"
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("list_content_added", EventType.UserPreference, payload)
    }

    /**
     * Mirrors listContentAddedPayload except for the event name, so key changes should be made in
     * both.
     */
    fun listContentRemovedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        mediaId: String,
        contentName: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "media_id" to mediaId,
            "content_name" to contentName,
            "list_type" to "video",
            "list_name" to "my list"
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("list_content_removed", EventType.UserPreference, payload)
    }

    /**
     * The five optional parameters default to null. When a caller omits them they disappear from
     * the payload. The shelf enums contribute their value only when present, because the safe call
     * yields null otherwise.
     */
    fun shelfOpenedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        shelfId: String,
        name: String,
        nameOfParentPage: String,
        typeOfParentPage: String? = null,
        positionVertical: String,
        shelfMediaTabName: String? = null,
        shelfType: MParticleShelfType? = null,
        shelfContentCategory: MParticleShelfContentCategory? = null
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "shelf_id" to shelfId,
            "name" to name,
            "name_of_parent_page" to nameOfParentPage,
            "type_of_parent_page" to typeOfParentPage,
            "position_vertical" to positionVertical,
            "shelf_media_tab" to shelfMediaTabName,
            "shelf_type" to shelfType?.value,
            "shelf_content_category" to shelfContentCategory?.value
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("shelf_opened", EventType.Other, payload)
    }

    /**
     * positionVertical and positionHorizontal are nullable but have no default, so callers must
     * pass them explicitly, even as null. papiCollectionId is sent under the mixed-case key
     * "shelf_PAPI_id", and adUnitId under "ad_id".
     */
    fun shelfContentViewedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        shelfName: String,
        nameOfParentPage: String,
        typeOfParentScreen: String? = null,
        shelfId: String,
        contentId: String,
        mediaId: String,
        papiCollectionId: String,
        interactionType: InteractionType,
        positionVertical: String?,
        positionHorizontal: String?,
        adUnitId: String? = null,
        mediaTab: String? = null,
        shelfType: MParticleShelfType? = null,
        shelfContentCategory: MParticleShelfContentCategory? = null
    ): EventPayload {
        // Up to seventeen keys can appear. The nullable smart id, parent type, positions, ad id,
        // media tab and the two shelf enums are each dropped independently when null.
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "name" to shelfName,
            "name_of_parent_page" to nameOfParentPage,
            "type_of_parent_page" to typeOfParentScreen,
            "shelf_id" to shelfId,
            "content_id" to contentId,
            "media_id" to mediaId,
            "interaction_type" to interactionType.value,
            "position_vertical" to positionVertical,
            "position_horizontal" to positionHorizontal,
            "shelf_PAPI_id" to papiCollectionId,
            "ad_id" to adUnitId,
            "shelf_media_tab" to mediaTab,
            "shelf_type" to shelfType?.value,
            "shelf_content_category" to shelfContentCategory?.value
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("shelf_content_viewed", EventType.Other, payload)
    }

    /**
     * contentType is lowercased before sending, so "Movie" becomes "movie"; contentId is copied
     * unchanged.
     */
    fun mediaDownloadStartedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        contentType: String,
        contentId: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "content_type" to contentType.lowercase(),
            "content_id" to contentId
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("media_download_started", EventType.Other, payload)
    }

    /**
     * Builds the same keys as mediaDownloadStartedPayload under a different event name.
     */
    fun mediaDownloadCompletedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        contentType: String,
        contentId: String
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "content_type" to contentType.lowercase(),
            "content_id" to contentId
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("media_download_completed", EventType.Other, payload)
    }

    /**
     * This method and purchaseStarted build the same payload shape and differ only in the fixed
     * step_name. purchaseComplete omits step_name entirely.
     */
    fun packageSelected(
        platformId: String,
        smartId: String?
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "step_name" to "subscription"
        ).filterValues { it != null }.mapValues { it.value!! }

        return EventPayload(
            "",
            EventType.Other,
            payload
        )
    }

    fun purchaseStarted(
        platformId: String,
        smartId: String?
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "step_name" to "summary"
        ).filterValues { it != null }.mapValues { it.value!! }

        return EventPayload(
            "",
            EventType.Other,
            payload
        )
    }

    fun purchaseComplete(
        platformId: String,
        smartId: String?
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId
        ).filterValues { it != null }.mapValues { it.value!! }

        return EventPayload(
            "",
            EventType.Other,
            payload
        )
    }

    /**
     * Skips the null filter because all three values are built from non-null inputs. The price
     * comes from Double.toString, so 12.5 becomes "12.5" and 10.0 becomes "10.0".
     * is_gift_card_added is the constant "false", and no platform or smart id is included.
     */
    fun purchaseCompleteProduct(
        netPrice: Double,
        isPromoRedeemed: Boolean
    ): EventPayload {
        val payload = mapOf(
            "price" to netPrice.toString(),
            "is_promo_redeemed" to isPromoRedeemed.toString(),
            "is_gift_card_added" to "false"
        )

        return EventPayload(
            "",
            EventType.Other,
            payload
        )
    }

    /**
     * Each CTA method below passes fixed action, description and page-title strings to ctaPayload.
     * Only the button text, ids and, in some cases, the position come from the caller. App-menu
     * CTAs are placed at Top.
     */
    fun appMenuSignInCTA(
        platformId: String,
        smartId: String?,
        buttonText: String
    ) = ctaPayload(
        platformId,
        smartId,
        buttonText,
        "sign in",
        "app menu click to sign in",
        "menu",
        MParticlePositionInPage.Top
    )

    fun appMenuCreateAccountCTA(
        platformId: String,
        smartId: String?,
        buttonText: String
    ) = ctaPayload(
        platformId,
        smartId,
        buttonText,
        "create account",
        "app menu click to create account",
        "menu",
        MParticlePositionInPage.Top
    )

    /**
     * Unlike the fixed-position CTAs, this one lets the caller choose the position.
     */
    fun explainerPageCreateAccountCTA(
        platformId: String,
        smartId: String?,
        buttonText: String,
        position: MParticlePositionInPage
    ) = ctaPayload(
        platformId,
        smartId,
        buttonText,
        "create account",
        "explainer page create account button",
        "explainer page",
        position
    )

    fun explainerPageDTCSignInCTA(
        platformId: String,
        smartId: String?,
        buttonText: String
    ) = ctaPayload(
        platformId,
        smartId,
        buttonText,
        "sign in",
        "explainer page sign into existing DTC account",
        "explainer page",
        MParticlePositionInPage.Top
    )

    /**
     * Takes the position from the caller, as explainerPageCreateAccountCTA does.
     */
    fun explainerPageBDUSignInCTA(
        platformId: String,
        smartId: String?,
        buttonText: String,
        position: MParticlePositionInPage
    ) = ctaPayload(
        platformId,
        smartId,
        buttonText,
        "sign in",
        "explainer page sign into BDU account",
        "explainer page",
        position
    )

    /**
     * Is the only CTA fixed at Bottom. Its action string describes navigation rather than an
     * account step.
     */
    fun explainerPageFAQCTA(
        platformId: String,
        smartId: String?,
        buttonText: String
    ) = ctaPayload(
        platformId,
        smartId,
        buttonText,
        "navigate to faq on website",
        "explainer page faq clicked",
        "explainer page",
        MParticlePositionInPage.Bottom
    )

    /**
     * Lowercases the button text, action and description but leaves ctaPageTitle as given. For
     * example, a button text of "Sign In" is sent as "sign in", and the description containing
     * "DTC" arrives as "dtc". type is always "button", and every call produces a "cta_clicked"
     * event.
     */
    private fun ctaPayload(
        platformId: String,
        smartId: String?,
        buttonText: String,
        action: String,
        description: String,
        ctaPageTitle: String,
        position: MParticlePositionInPage
    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "name" to buttonText.lowercase(),
            "action" to action.lowercase(),
            "type" to "button",
            "cta_page_title" to ctaPageTitle,
            "position" to position.value,
            "description" to description.lowercase()
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("cta_clicked", EventType.Other, payload)
    }

    /**
     * type and channel contribute their enum value strings. source is sent unchanged under the key
     * "shared_from".
     */
    fun contentSharedPayload(
        platformId: String,
        smartId: String?,
        profileId: String,
        mediaId: String,
        contentId: String,
        type: MParticleContentSharedType,
        source: String,
        channel: MParticleContentSharedChannel

    ): EventPayload {
        val payload = mapOf(
            "platform_id" to platformId,
            "smart_id" to smartId,
            "profile_id" to profileId,
            "media_id" to mediaId,
            "content_id" to contentId,
            "type" to type.value,
            "shared_from" to source,
            "channel" to channel.value
        ).filterValues { it != null }.mapValues { it.value!! }
        return EventPayload("content_shared", EventType.Other, payload)
    }
}
