/*
 * Wraps one analytics event's metadata Bundle and the AuthManager, and reads every attribute into
 * a property once, at construction. Profile details come from the AuthManager's current profile;
 * all other values come from fixed Bundle keys. A missing key yields the Bundle default: false for
 * booleans, 0 for ints, 0.0 for doubles. The interaction and shelf type strings are matched
 * case-insensitively against enum values. Plan lists are read as serializables, using the typed
 * overload on newer API levels.
 */
package evdanix.awl.analytics

import android.os.Build
import android.os.Bundle

import bond.SimpleProfile

import evdanix.awl.core.PlanNameAndPrice
import evdanix.awl.core.session.AuthManager
import evdanix.awl.extensions.orDef
import evdanix.shared.library.constants.InteractionType
import evdanix.shared.library.constants.MParticleShelfType

import java.util.Locale

/**
 * All properties are computed in the initializer, so later changes to the bundle or the auth state
 * are not seen. The generated equals and copy use only the two constructor parameters.
 */
data class AnalyticsEventData(
    val metadata: Bundle,
    val authManager: AuthManager
) {
    val profile: SimpleProfile? = authManager.currentProfile
    /**
     * The profile is read once, and a null profile makes profileID null.
     */
    val profileID = profile?.id
    /**
     * The maturity name is lowercased before orDef, and a null anywhere in the chain passes null
     * to orDef.
     */
    val profileType = profile?.maturity?.name?.lowercase().orDef()
    val bduProviderName = authManager.bduProvider

    /**
     * getString returns null for a missing key, read as String? so that toString() gives the text "null",
     * not an empty string. The same holds for every String property read this way below.
     */
    val customerMobileNumber = (metadata.getString("mobile_number") as String?).toString()

    val targetedProfileID = (metadata.getString("profile.id") as String?).toString()
    val targetedProfileType = (metadata.getString("profile.type") as String?).toString()
    val isDefaultProfile = metadata.getBoolean("isDefaultProfile")

    val contentID = (metadata.getString("content.id") as String?).toString()
    val contentType = (metadata.getString("content.type") as String?).toString()

    val shelfId = (metadata.getString("shelf.id") as String?).toString()
    val name = (metadata.getString("show.name") as String?).toString()

    val nameOfParentPage = (metadata.getString("parentPageName") as String?).toString()
    val positionVertical = (metadata.getString("positionVertical") as String?).toString()
    val positionHorizontal = (metadata.getString("positionHorizontal") as String?).toString()
    /**
     * Unlike its neighbours, this stays String?, so a missing key gives a real null rather than
     * the text "null".
     */
    val adUnitId = metadata.getString("ad_id")

    val shelfContentCategory = (metadata.getString("shelf_content_category") as String?).toString()
    val mediaID = (metadata.getString("media.id") as String?).toString()
    val shelfName = (metadata.getString("shelf.name") as String?).toString()
    val mediaTab = (metadata.getString("shelf_media_tab") as String?).toString()

    // Share Screen Attribute
    val typeOfParentPage = (metadata.getString("screen.typeOfParentPage") as String?).toString()

    private val interactionTypeStr = (metadata.getString("interaction.type") as String?).toString()
    /**
     * Both sides are uppercased before comparing, so "pagescreen" maps to PAGESCREEN. Any other
     * value, including a missing key read as "null", falls back to PLAYTHROUGH.
     */
    val interactionType =
        if (interactionTypeStr.uppercase(Locale.getDefault()) == InteractionType.PAGESCREEN.value.uppercase()) {
            InteractionType.PAGESCREEN
        } else {
            InteractionType.PLAYTHROUGH
        }
    private val shelfTypeStr = (metadata.getString("shelf_type") as String?).toString()
    /**
     * The three shelf types are compared in uppercase. Anything unmatched, including a missing
     * key, gives null rather than a default type.
     */
    val shelfType = when (shelfTypeStr.uppercase(Locale.ROOT)) {
        MParticleShelfType.Grid.value.uppercase() -> MParticleShelfType.Grid
        MParticleShelfType.List.value.uppercase() -> MParticleShelfType.List
        MParticleShelfType.Rotator.value.uppercase() -> MParticleShelfType.Rotator
        else -> null
    }

    // Search Results Attributes
    val searchTerm = (metadata.getString("search.term") as String?).toString()
    /**
     * A missing key reads as false and 0, so an absent result cannot be told apart from a search
     * with no results.
     */
    val searchResultsFound = metadata.getBoolean("search.resultsFound")
    val searchResultsCount = metadata.getInt("search.resultsCount")

    // Common Attributes
    val mediaId = (metadata.getString("media.id") as String?).toString()
    val isContentLocked = metadata.getBoolean("isContentLocked")
    val showName = (metadata.getString("show.name") as String?).toString()
    val title = (metadata.getString("title") as String?).toString()
    val screenType = (metadata.getString("screen.type") as String?).toString()
    val referringScreen = (metadata.getString("referring.screen") as String?).toString()

    val sectionLevel1 = (metadata.getString("section.level1") as String?).toString()
    val sectionLevel2 = (metadata.getString("section.level2") as String?).toString()
    val sectionLevel3 = (metadata.getString("section.level3") as String?).toString()

    // Product Checkout Screen Attributes
    //Product Purchase  Attributes
    //Plan Change Attributes
    val productAction = (metadata.getString("action") as String?).toString()
    val transactionId = (metadata.getString("transaction_id") as String?).toString()
    val umId = (metadata.getString("um_id") as String?).toString()

    // CTA Attributes
    val ctaType = (metadata.getString("type") as String?).toString()
    val ctaPosition = (metadata.getString("position") as String?).toString()

    val customerType = (metadata.getString("customer_type") as String?).toString()
    val productCheckoutStep = (metadata.getString("checkout_step") as String?).toString()

    // Plan Change Attributes
    val changePlanFrom = (metadata.getString("change_plan_from") as String?).toString()
    val changePlanTo = (metadata.getString("change_plan_to") as String?).toString()
    val planRenewalDate = (metadata.getString("plan_renewal_date") as String?).toString()
    val planModifiedDate = (metadata.getString("plan_modified_date") as String?).toString()

    val productCheckoutName = (metadata.getString("step_name") as String?).toString()
    val productSku = (metadata.getString("sku") as String?).toString()
    val smartId = (metadata.getString("smart_id") as String?).toString()
    val productVariant = (metadata.getString("variant") as String?).toString()

    /**
     * A missing amount becomes the text "0.0", not "null".
     */
    val totalProductAmount = metadata.getDouble("total_amount").toString()

    /**
     * From API 33 the class-checked getSerializable overload is used; older levels use the untyped
     * call. The cast to List is checked only at the list level, so a wrongly typed element
     * surfaces only when it is used.
     */
    val basePlanInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        metadata.getSerializable(
            "basePlanInfo",
            java.io.Serializable::class.java
        )
    } else {
        metadata.getSerializable("basePlanInfo")
    }) as List<PlanNameAndPrice>?
    val addOnPlanInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        metadata.getSerializable(
            "addOnInfo",
            java.io.Serializable::class.java
        )
    } else {
        metadata.getSerializable("addOnInfo")
    }) as List<PlanNameAndPrice>?

    // Share Attributes
    val sharedFrom = (metadata.getString("shared_from") as String?).toString()
    val channel = (metadata.getString("channel") as String?).toString()
    val type = (metadata.getString("type") as String?).toString()

    // PAPI Attributes
    val papiCollectionId = (metadata.getString("shelf_PAPI_id") as String?).toString()
    val buttonText = (metadata.getString("name") as String?).toString()
    val buttonPosition = (metadata.getString("position") as String?).toString()

    /**
     * The explicit false matches getBoolean's own default when the key is absent.
     */
    val isUserAttributesIncluded =
        metadata.getBoolean("is_user_attributes_included", false)
}
