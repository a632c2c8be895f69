/*
 * Shared string keys for analytics event parameters, kept as compile-time constants in an
 * interface companion, so they are referenced as AnalyticsBundleExtra.NAME and inlined at each use
 * site. Values mix dotted, camel-case and underscore styles, so each key must be copied exactly as
 * the receiving side expects. Several constants share one value, and any map that receives both
 * keeps only the last write.
 */
package evdanix.awl.analytics

interface AnalyticsBundleExtra {
    companion object {
        /**
         * Distinct from CONTENT_ID_UNDERSCORE by value ("content.id" vs "content_id"), so both can
         * sit in one map without colliding; the same holds for PROFILE_ID/PROFILE_ID_UNDERSCORE
         * and MEDIA_ID/MEDIA_ID_UNDERSCORE.
         */
        const val CONTENT_ID = "content.id"
        const val SMART_ID = "smart_id"
        const val CONTENT_ID_UNDERSCORE = "content_id"
        const val PROFILE_ID_UNDERSCORE = "profile_id"
        const val MEDIA_ID_UNDERSCORE = "media_id"
        const val USER_ACCOUNT_ID = "account.id"
        const val PROFILE_ID = "profile.id"
        const val PROFILE_TYPE = "profile.type"
        const val SCREEN_NAME = "screen.name"
        const val SCREEN_TYPE = "screen.type"
        const val SCREEN_CONTENT_TYPE = "screen.contentType"
        /**
         * Unlike most entries, this value starts with the "event." prefix, as do AUTH_START,
         * AUTH_SUCCESS and the download and favourite keys below.
         */
        const val AUTH_ERROR = "event.authError"
        const val AUTH_ERROR_TYPE = "error.type"
        const val AUTH_START = "event.authStart"
        const val AD_UNIT_ID = "ad_id"
        const val SHOW_NAME = "show.name"
        const val AUTH_SUCCESS = "event.authSuccess"
        const val DOWNLOAD_COMPLETE = "event.downloadContentSuccess"
        const val DOWNLOAD_ATTEMPT = "event.downloadContentStart"
        const val FAVOURITE_ADD = "event.favouritesAdd"
        const val FAVOURITE_REMOVE = "event.favouritesRemove"
        const val CONTENT_TYPE = "content.type"
        const val CHANNEL = "channel"
        const val USER_AUTH_LOCATION = "user.authLocation"
        const val USER_AUTH_METHOD = "user.authMethod"
        const val USER_AUTH_BDU = "user.authBDU"
        const val PAGE_TYPE = "page.type"
        const val SECTION_LEVEL1 = "section.level1"
        const val SECTION_LEVEL2 = "section.level2"
        const val SECTION_LEVEL3 = "section.level3"
        /**
         * BUTTON_NAME and IAP_PRODUCT_NAME both resolve to "name", and BUTTON_POSITION and
         * IAP_CTA_POSITION both resolve to "position", so setting both of a pair in one map leaves
         * only the value written last.
         */
        const val BUTTON_NAME = "name"
        const val BUTTON_POSITION = "position"
        /**
         * Same value as TYPE at the end, so these two address the same key.
         */
        const val IAP_CTA_TYPE = "type"
        const val IAP_CTA_POSITION = "position"
        const val SHARED_FROM = "shared_from"
        const val MEDIA_ID = "media.id"
        const val REFERRING_SCREEN = "referring.screen"
        const val PLATFORM_ID = "platform_id"
        const val SHOW_SEASONS = "show.season"
        const val SHOW_EPISODE = "show.episode"
        const val INTERACTION_TYPE = "interaction.type"
        const val SEARCH_TERM = "search.term"
        const val SEARCH_RESULTS_COUNT = "search.resultsCount"
        const val SEARCH_RESULTS_FOUND = "search.resultsFound"
        const val USER_PROFILE_LANGUAGE = "user.profileLanguage"
        const val USER_PLAYBACK_LANGUAGE = "user.playbackLanguage"
        const val TYPE_OF_PARENT_PAGE = "screen.typeOfParentPage"
        const val PARENT_PAGE_NAME = "parentPageName"
        const val IS_CONTENT_LOCKED = "isContentLocked"
        const val IS_DEFAULT_PROFILE = "isDefaultProfile"
        const val POSITION_VERTICAL = "positionVertical"
        const val POSITION_HORIZONTAL = "positionHorizontal"
        const val TITLE = "title"
        /**
         * Shelf keys switch from dotted style (shelf.name, shelf.id) to underscore style starting
         * with PAPI_COLLECTION_ID.
         */
        const val SHELF_NAME = "shelf.name"
        const val SHELF_ID = "shelf.id"
        const val PAPI_COLLECTION_ID = "shelf_PAPI_id"
        const val SHELF_CONTENT_CATEGORY = "shelf_content_category"
        const val SHELF_MEDIA_TAB = "shelf_media_tab"
        const val SHELF_TYPE = "shelf_type"
        const val IAP_UM_ID = "um_id"
        const val IAP_CUSTOMER_TYPE = "customer_type"
        const val IAP_PRODUCT_NAME = "name"
        const val IAP_PRODUCT_SKU = "sku"
        const val IAP_PRODUCT_ACTION = "action"
        const val IAP_PRODUCT_VARIANT = "variant"
        const val IAP_PRODUCT_CHECKOUT_STEP = "checkout_step"
        const val IAP_PRODUCT_CHECKOUT_STEP_NAME = "step_name"
        const val IAP_TOTAL_PRODUCT_AMOUNT = "total_amount"
        const val IAP_TRANSACTION_ID = "transaction_id"
        const val IAP_PLAN_NAME = "plan"
        const val IAP_BASE_PLAN_INFO = "basePlanInfo"
        const val IAP_ADD_ON_INFO = "addOnInfo"
        /**
         * Only key names are fixed here; the format of the date values is left to the caller.
         */
        const val IAP_PLAN_RENEWAL_DATE = "plan_renewal_date"
        const val IAP_PLAN_MODIFIED_DATE = "plan_modified_date"
        const val IAP_CHANGE_PLAN_FROM = "change_plan_from"
        const val IAP_CHANGE_PLAN_TO = "change_plan_to"
        const val IS_USER_ATTRIBUTES_INCLUDED = "is_user_attributes_included"
        const val USER_MOBILE_NUMBER = "mobile_number"
        const val TYPE = "type"
    }
}
