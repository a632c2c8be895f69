/*
 * Collects key-value properties for one analytics event and hands them to the shared analytics
 * manager. A caller creates an AnalyticsBuilder with an event name, then chains add methods that
 * each write one entry into the builder's Bundle. Most keys come from AnalyticsScreenTag; the
 * auth-start key comes from AnalyticsEventTag. The caller then calls build() and then pushEvent().
 * The helper keeps a reference to the builder rather than a snapshot, so the event name and bundle
 * are read only when pushEvent runs. Each key holds one value, so a later call that writes the
 * same key replaces the earlier value.
 */
package evdanix.awl.auth.analytics

import android.os.Bundle

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider

import evdanix.awl.auth.analytics.AnalyticsEventTag.AUTH_START
import evdanix.awl.auth.analytics.AnalyticsScreenTag.AUTH_ERROR
import evdanix.awl.auth.analytics.AnalyticsScreenTag.AUTH_ERROR_TYPE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_ACTION_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_ADD_ON_INFO
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_BASE_PLAN_INFO
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_CHANGE_PLAN_FROM
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_CHANGE_PLAN_TO
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_CHECKOUT_STEP_NAME_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_CHECKOUT_STEP_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_CUSTOMER_TYPE_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_NAME_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_PLAN_MODIFIED_DATE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_PLAN_NAME
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_PLAN_RENEWAL_DATE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_SKU_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_SMART_ID_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_TOTAL_PRODUCT_AMOUNT
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_TRANSACTION_ID
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_UM_ID_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IAP_VARIANT_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.IS_USER_ATTRIBUTES_INCLUDED
import evdanix.awl.auth.analytics.AnalyticsScreenTag.KEY_NAME_PROPERTY
import evdanix.awl.auth.analytics.AnalyticsScreenTag.POSITION
import evdanix.awl.auth.analytics.AnalyticsScreenTag.REFERRING_SCREEN
import evdanix.awl.auth.analytics.AnalyticsScreenTag.SCREEN_CONTENT_TYPE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.SCREEN_NAME
import evdanix.awl.auth.analytics.AnalyticsScreenTag.SCREEN_TYPE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.SECTION_LEVEL1
import evdanix.awl.auth.analytics.AnalyticsScreenTag.SECTION_LEVEL2
import evdanix.awl.auth.analytics.AnalyticsScreenTag.SECTION_LEVEL3
import evdanix.awl.auth.analytics.AnalyticsScreenTag.TITLE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.TYPE
import evdanix.awl.auth.analytics.AnalyticsScreenTag.USER_ACCOUNT_ID
import evdanix.awl.auth.analytics.AnalyticsScreenTag.USER_AUTH_BDU
import evdanix.awl.auth.analytics.AnalyticsScreenTag.USER_AUTH_LOCATION
import evdanix.awl.auth.analytics.AnalyticsScreenTag.USER_AUTH_METHOD
import evdanix.awl.auth.analytics.AnalyticsScreenTag.USER_PHONE_NUMBER
import evdanix.awl.auth.analytics.AnalyticsScreenTag.USER_PROFILE_LANGUAGE

import evdanix.awl.core.PlanNameAndPrice

class AnalyticsHelper(var builder: AnalyticsBuilder) {
    /**
     * Builds an AnalyticsEvent from the builder's current name and bundle and passes it to the
     * instance returned by AnalyticsManagerProvider. Nothing is checked first, so an empty bundle
     * is pushed as it is. Calling this twice pushes whatever the builder holds at each moment.
     */
    fun pushEvent() {
        val event = AnalyticsEvent(builder.eventName, builder.bundle)
        AnalyticsManagerProvider.getInstance().pushEvent(event)
    }

    /**
     * A mutable, fluent builder: every add method returns this so calls can chain, and each new
     * builder starts with an empty bundle.
     */
    class AnalyticsBuilder(var eventName: String) {
        /**
         * This bundle is shared with any AnalyticsHelper built from this builder, because build()
         * passes the builder itself. Entries added after build() still reach a later pushEvent.
         */
        var bundle = Bundle()

        fun addScreenName(value: String): AnalyticsBuilder {
            bundle.putString(SCREEN_NAME, value)
            return this
        }

        fun addScreenType(value: String): AnalyticsBuilder {
            bundle.putString(SCREEN_TYPE, value)
            return this
        }

        fun addScreenContentType(value: String): AnalyticsBuilder {
            bundle.putString(SCREEN_CONTENT_TYPE, value)
            return this
        }

        /**
         * Uses AUTH_START from AnalyticsEventTag as the bundle key, unlike the other add methods,
         * whose keys come from AnalyticsScreenTag.
         */
        fun addAuthStart(value: String): AnalyticsBuilder {
            bundle.putString(AUTH_START, value)
            return this
        }

        fun addUserAuthMethod(value: String): AnalyticsBuilder {
            bundle.putString(USER_AUTH_METHOD, value)
            return this
        }

        /**
         * A null value leaves the account id key out of the bundle entirely rather than storing it
         * as null. addPlanName and addPhoneNumber follow the same rule.
         */
        fun addUserAccountID(value: String?): AnalyticsBuilder {
            if (value != null) {
                bundle.putString(USER_ACCOUNT_ID, value)
            }
            return this
        }

        fun addPlanName(value: String?): AnalyticsBuilder {
            if (value != null) {
                bundle.putString(IAP_PLAN_NAME, value)
            }
            return this
        }

        fun addUserAuthBDU(value: String): AnalyticsBuilder {
            bundle.putString(USER_AUTH_BDU, value)
            return this
        }

        fun addUserAuthLocation(value: String): AnalyticsBuilder {
            bundle.putString(USER_AUTH_LOCATION, value)
            return this
        }

        /**
         * The key is AnalyticsScreenTag.AUTH_ERROR ("event.authError"), not the AnalyticsEventTag
         * constant of the same name, whose value is "authentication error".
         */
        fun addAuthError(value: String): AnalyticsBuilder {
            bundle.putString(AUTH_ERROR, value)
            return this
        }

        fun addAuthErrorType(value: String): AnalyticsBuilder {
            bundle.putString(AUTH_ERROR_TYPE, value)
            return this
        }

        /**
         * Maps the code to a label by exact, case-sensitive match: "en" gives "english", "fr"
         * gives "french", and anything else, such as "EN" or "es", gives "ask me everytime".
         */
        fun addPlaybackLanguage(value: String): AnalyticsBuilder {
            val language = if(value == "en") "english" else if (value == "fr") "french" else "ask me everytime"
            bundle.putString(USER_PROFILE_LANGUAGE, language)
            return this
        }

        /**
         * Uses the same mapping and the same USER_PROFILE_LANGUAGE key as addPlaybackLanguage, so
         * calling both keeps only the label from whichever call ran last.
         */
        fun addDisplayLanguage(value: String): AnalyticsBuilder {
            val language = if(value == "en") "english" else if (value == "fr") "french" else "ask me everytime"
            bundle.putString(USER_PROFILE_LANGUAGE, language)
            return this
        }

        /**
         * The nullable title is passed straight to putString, so the key is written even when the
         * value is null, unlike addUserAccountID. The referring-screen and section-level methods
         * below behave the same way.
         */
        fun addTitle(title: String?): AnalyticsBuilder {
            bundle.putString(TITLE, title)
            return this
        }

        fun addReferringScreen(referringScreen: String?): AnalyticsBuilder {
            bundle.putString(REFERRING_SCREEN, referringScreen)
            return this
        }

        fun addSectionLevel1(sectionLevel1: String?): AnalyticsBuilder {
            bundle.putString(SECTION_LEVEL1, sectionLevel1)
            return this
        }

        fun addSectionLevel2(sectionLevel2: String?): AnalyticsBuilder {
            bundle.putString(SECTION_LEVEL2, sectionLevel2)
            return this
        }

        fun addSectionLevel3(sectionLevel3: String?): AnalyticsBuilder {
            bundle.putString(SECTION_LEVEL3, sectionLevel3)
            return this
        }

        /**
         * Passes this builder, not a copy, to the helper, so further add calls on the same builder
         * change what that helper pushes.
         */
        fun build(): AnalyticsHelper {
            return AnalyticsHelper(this)
        }

        /**
         * KEY_NAME_PROPERTY and IAP_NAME_PROPERTY share the value "name", so addName and
         * addButtonText overwrite each other.
         */
        fun addName(name: String): AnalyticsBuilder {
            bundle.putString(KEY_NAME_PROPERTY, name)
            return this
        }

        fun addAction(action: String): AnalyticsBuilder {
            bundle.putString(IAP_ACTION_PROPERTY, action)
            return this
        }

        /**
         * addCheckoutStep and addCheckoutStepName write separate keys, "checkout_step" and
         * "step_name", so both can be set on one event.
         */
        fun addCheckoutStep(checkoutStep: String): AnalyticsBuilder {
            bundle.putString(IAP_CHECKOUT_STEP_PROPERTY, checkoutStep)
            return this
        }

        fun addSku(sku: String): AnalyticsBuilder {
            bundle.putString(IAP_SKU_PROPERTY, sku)
            return this
        }

        fun addSmartId(smartId: String): AnalyticsBuilder {
            bundle.putString(IAP_SMART_ID_PROPERTY, smartId)
            return this
        }

        fun addVariant(variant: String): AnalyticsBuilder {
            bundle.putString(IAP_VARIANT_PROPERTY, variant)
            return this
        }

        /**
         * Stored with putDouble, so the amount stays numeric in the bundle; for example, 9.99 is
         * kept as a Double and not turned into a string.
         */
        fun addTotalPrice(price: Double): AnalyticsBuilder {
            bundle.putDouble(IAP_TOTAL_PRODUCT_AMOUNT, price)
            return this
        }

        fun addCustomerAccountId(accountId: String): AnalyticsBuilder {
            bundle.putString(IAP_UM_ID_PROPERTY, accountId)
            return this
        }

        /**
         * A null phone number leaves the key absent, the same as in addUserAccountID.
         */
        fun addPhoneNumber(phoneNumber: String?): AnalyticsBuilder {
            if (phoneNumber != null) {
                bundle.putString(USER_PHONE_NUMBER, phoneNumber)
            }
            return this
        }

        fun addCustomerType(customerType: String): AnalyticsBuilder {
            bundle.putString(IAP_CUSTOMER_TYPE_PROPERTY, customerType)
            return this
        }

        /**
         * Unlike the null-checked setters, a null transaction id still writes the key.
         */
        fun addTransactionId(id: String?): AnalyticsBuilder {
            bundle.putString(IAP_TRANSACTION_ID, id)
            return this
        }

        fun addType(type: String): AnalyticsBuilder {
            bundle.putString(TYPE, type)
            return this
        }

        fun addPosition(position: String): AnalyticsBuilder {
            bundle.putString(POSITION, position)
            return this
        }

        /**
         * addCurrentPlan and addNewPlan fill the from/to pair for a plan change. Both take plain
         * strings, and nothing checks that they differ.
         */
        fun addCurrentPlan(changedFrom: String): AnalyticsBuilder {
            bundle.putString(IAP_CHANGE_PLAN_FROM, changedFrom)
            return this
        }

        fun addNewPlan(changedTo: String): AnalyticsBuilder {
            bundle.putString(IAP_CHANGE_PLAN_TO, changedTo)
            return this
        }

        /**
         * The date is stored as the caller's string; no format is applied or checked here, and the
         * same holds for addModifiedDate.
         */
        fun addRenewalDate(renewalDate: String): AnalyticsBuilder {
            bundle.putString(IAP_PLAN_RENEWAL_DATE, renewalDate)
            return this
        }

        fun addModifiedDate(modifiedDate: String): AnalyticsBuilder {
            bundle.putString(IAP_PLAN_MODIFIED_DATE, modifiedDate)
            return this
        }

        fun addCheckoutStepName(stepName: String): AnalyticsBuilder {
            bundle.putString(IAP_CHECKOUT_STEP_NAME_PROPERTY, stepName)
            return this
        }

        /**
         * Copies the list into a new ArrayList, which implements Serializable as putSerializable
         * requires. The copy is taken now, so later changes to the caller's list do not reach the
         * event.
         */
        fun addBasePlanInfo(basePlanInfo: List<PlanNameAndPrice>): AnalyticsBuilder {
            bundle.putSerializable(IAP_BASE_PLAN_INFO, ArrayList(basePlanInfo))
            return this
        }

        /**
         * Uses the same copy-and-store step as addBasePlanInfo, under the add-on key.
         */
        fun addAddOnInfo(addOnInfo: List<PlanNameAndPrice>): AnalyticsBuilder {
            bundle.putSerializable(IAP_ADD_ON_INFO, ArrayList(addOnInfo))
            return this
        }

        fun addButtonText(buttonText: String): AnalyticsBuilder {
            bundle.putString(IAP_NAME_PROPERTY, buttonText)
            return this
        }

        /**
         * Although it is named like a query, this writes a Boolean flag into the bundle and
         * returns the builder for chaining.
         */
        fun isUserAttributeIncluded(state: Boolean): AnalyticsBuilder {
            bundle.putBoolean(IS_USER_ATTRIBUTES_INCLUDED, state)
            return this
        }
    }

}
