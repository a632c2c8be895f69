/*
 * Builds localized upsell text telling the user which subscriptions unlock a piece of content.
 * getMediaUpgradeMessage gets a list of missing package names from getMissingSubscriptionString,
 * puts it into a season template, optionally adds an account-owner sentence, and parses the result
 * as HTML into a Spanned. The live and generic messages only choose a string resource.
 * BrandConfiguration comes through a Hilt entry point on the application context, so the class has
 * no injected fields and can be built with a plain constructor.
 */
package awl.application.util

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import awl.application.R
import awl.application.session.Subscription
import bond.raace.model.MetaDataUpgrade
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import evdanix.awl.core.application.BrandConfiguration
import java.util.Locale

class UpsellMessageUtil {

    /**
     * Lets this plain class reach the singleton-scoped BrandConfiguration without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UpsellMessageUtilEntryPoint {
        fun brandConfiguration(): BrandConfiguration
    }

    fun getMediaUpgradeMessage(context: Context, missingSubscriptions: Set<String>, isMaster: Boolean, metaDataUpgrades: Array<MetaDataUpgrade>): Spanned {
        val missingSubscriptionString = getMissingSubscriptionString(context, missingSubscriptions, metaDataUpgrades)
        var upgradeMessage = context.resources.getString(R.string.season_upsell_message_template, missingSubscriptionString)
        // The contact sentence is appended before HTML parsing, so any markup it contains is
        // parsed along with the template.
        if (!isMaster) {
            upgradeMessage += " ${context.resources.getString(R.string.contact_account_owner_template)}"
        }
        return HtmlCompat.fromHtml(upgradeMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getLiveUpgradeMessage(context: Context, packageName: String?): Spanned {
        // A null package name gives the default message wrapped as a SpannedString, with no HTML
        // parsing.
        return if (packageName != null) {
            val upgradeMessage = context.resources.getString(R.string.live_needs_subscription, packageName)
            HtmlCompat.fromHtml(upgradeMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            SpannedString(context.resources.getString(R.string.live_needs_subscription_default_message))
        }
    }

    fun getGenericMediaUpgradeMessage(
        context: Context,
        isGoogleIAPUser: Boolean,
        isBDUUser: Boolean
    ): String {
        // IAP is checked first, so a user flagged as both IAP and BDU gets the Google IAP message.
        return when {
            isGoogleIAPUser -> context.resources.getString(R.string.google_iap_user_signup_redirect_message)
            isBDUUser -> context.resources.getString(R.string.bdu_user_signup_redirect_message)
            else -> context.resources.getString(R.string.web_dtc_user_signup_redirect_message)
        }
    }

    private fun getMissingSubscriptionString(context: Context, missingSubscriptions: Set<String>, metaDataUpgrades: Array<MetaDataUpgrade>): String {
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            UpsellMessageUtilEntryPoint::class.java
        )

        // Keeps upgrades the user lacks that have a non-empty package name and displayPackageName
        // set; associate keys by packageName, so a repeated name keeps the last entry.
        val missedSubscriptions = metaDataUpgrades.filter {
            !it.userIsSubscribed && !it.packageName.isNullOrEmpty() && it.displayPackageName
        }.associate {
            // Only the exact code "EN" maps to english_code; every other code, unknown ones
            // included, maps to french_code, and labels are joined with ", ".
            it.packageName!! to it.languages.joinToString(", ") { lang ->
                if (lang == "EN")
                    context.getString(R.string.english_code).uppercase(Locale.getDefault())
                else
                    context.getString(R.string.french_code).uppercase(Locale.getDefault())
            }
        }.toMutableMap()

        // The fallback runs only when no metadata upgrade qualified.
        if (missedSubscriptions.isEmpty()) {
            // No upgrade with a displayable package name: fall back to
            // the localized subscription names from the enum
            missedSubscriptions.putAll(missingSubscriptions.mapNotNull { Subscription.ofResourceCode(it) }.map {
                val languageLabel =
                    if (entryPoint.brandConfiguration().isBilingual())
                        context.resources.getString(it.primaryLanguage)
                    else ""
                context.resources.getString(it.localizedUIValue) to languageLabel
            })
        }

        // For name X and label L each entry becomes "<b> X</b><b>(L)</b>" inside the subscription
        // template; with an empty label the parenthesised part is left out.
        val labels = missedSubscriptions.map { (upgradeName, languageLabel) ->
            var upgradeString = "<b> $upgradeName</b>"
            if (languageLabel.isNotEmpty())
                upgradeString += "<b>($languageLabel)</b>"
            context.resources.getString(R.string.mission_subscription_template, upgradeString)
        }
        // Labels are joined by the conjunction string with a space on each side; an empty map
        // yields an empty string.
        return labels.joinToString(" ${context.resources.getString(R.string.mission_subscription_conjuncation)} ")
    }
}
