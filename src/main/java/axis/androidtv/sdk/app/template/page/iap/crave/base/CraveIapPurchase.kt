/*
 * Defines the fixed catalogue of Crave in-app subscription products and two lookups that map
 * either a store SKU or a combination of billing period, package page path and add-on choice back
 * to one of those products. Each product is a singleton of a sealed class, so every lookup returns
 * the same shared instance, and the lookups return null when nothing matches. The companion also
 * holds a process-wide flag that other screens set and read to steer the purchase flow.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.base

import axis.androidtv.sdk.app.template.page.iap.IapPurchase

/**
 * Sealed so the twelve objects below are the only instances. bundleName, isAnnual and isAddOn are
 * var on singletons, so assigning one changes it for every caller that holds the same object.
 */
sealed class CraveIapPurchase(override val bundleSku: String,
                              override val path: String,
                              var bundleName: String,
                              var isAnnual: Boolean,
                              var isAddOn: Boolean
) : IapPurchase {

    /**
     * The page path is shared across billing periods and add-on variants of a tier. For example,
     * all four premium objects use /android_iap_premium_package, so a path alone never identifies
     * one product.
     */
    object MonthlyPremium : CraveIapPurchase("crave.google.crave_total.1m",
            "/android_iap_premium_package",
            "crave premium",
            isAnnual = false,
            isAddOn = false)

    object MonthlyStandard : CraveIapPurchase("crave.google.crave_standard.1m",
            "/android_iap_standard_package",
            "crave standard ads",
            isAnnual = false,
            isAddOn = false)

    object MonthlyBasic : CraveIapPurchase("crave.google.crave_basic.1m",
            "/android_iap_basic_package",
            "crave basic ads",
            isAnnual = false,
            isAddOn = false)

    /**
     * The annual objects mirror the monthly ones: the SKU ends in .1y instead of .1m and isAnnual
     * is true.
     */
    object AnnuallyPremium : CraveIapPurchase("crave.google.crave_total.1y",
            "/android_iap_premium_package",
            "crave premium",
            isAnnual = true,
            isAddOn = false)

    object AnnuallyStandard : CraveIapPurchase("crave.google.crave_standard.1y",
            "/android_iap_standard_package",
            "crave standard ads",
            isAnnual = true,
            isAddOn = false)

    object AnnuallyBasic : CraveIapPurchase("crave.google.crave_basic.1y",
            "/android_iap_basic_package",
            "crave basic ads",
            isAnnual = true,
            isAddOn = false)


    ///STARZ
    object MonthlyPremiumStarz : CraveIapPurchase("crave.google.crave_total_starz.1m",
            "/android_iap_premium_package",
            "crave premium+starz",
            isAnnual = false,
            isAddOn = true)

    /**
     * The Starz objects keep their tier's path, add _starz to the SKU and +starz to the name, and
     * set isAddOn to true.
     */
    object MonthlyStandardStarz : CraveIapPurchase("crave.google.crave_standard_starz.1m",
            "/android_iap_standard_package",
            "crave standard ads+starz",
            isAnnual = false,
            isAddOn = true)

    object MonthlyBasicStarz : CraveIapPurchase("crave.google.crave_basic_starz.1m",
            "/android_iap_basic_package",
            "crave basic ads+starz",
            isAnnual = false,
            isAddOn = true)

    object AnnuallyPremiumStarz : CraveIapPurchase("crave.google.crave_total_starz.1y",
            "/android_iap_premium_package",
            "crave premium+starz",
            isAnnual = true,
            isAddOn = true)

    object AnnuallyStandardStarz : CraveIapPurchase("crave.google.crave_standard_starz.1y",
            "/android_iap_standard_package",
            "crave standard ads+starz",
            isAnnual = true,
            isAddOn = true)

    object AnnuallyBasicStarz : CraveIapPurchase("crave.google.crave_basic_starz.1y",
            "/android_iap_basic_package",
            "crave basic ads+starz",
            isAnnual = true,
            isAddOn = true)

    companion object {

        // Global mutable state kept in the companion, so it lives for the whole process and is not
        // reset by this class. The upgrade and downgrade screen sets it to true when the user
        // skips.
        var PURCHASE_ADD_ON_ONLY = false

        // Exact, case-sensitive string comparison against each object's SKU in turn. An unknown or
        // empty SKU falls through to null, so callers must handle a missing product.
        fun fromBundleSku(bundleSku: String): CraveIapPurchase? {
            return if (bundleSku == MonthlyPremium.bundleSku) MonthlyPremium
            else if (bundleSku == MonthlyStandard.bundleSku) MonthlyStandard
            else if (bundleSku == MonthlyBasic.bundleSku) MonthlyBasic
            else if (bundleSku == AnnuallyPremium.bundleSku) AnnuallyPremium
            else if (bundleSku == AnnuallyStandard.bundleSku) AnnuallyStandard
            else if (bundleSku == AnnuallyBasic.bundleSku) AnnuallyBasic
            else if (bundleSku == MonthlyPremiumStarz.bundleSku) MonthlyPremiumStarz
            else if (bundleSku == MonthlyStandardStarz.bundleSku) MonthlyStandardStarz
            else if (bundleSku == MonthlyBasicStarz.bundleSku) MonthlyBasicStarz
            else if (bundleSku == AnnuallyPremiumStarz.bundleSku) AnnuallyPremiumStarz
            else if (bundleSku == AnnuallyStandardStarz.bundleSku) AnnuallyStandardStarz
            else if (bundleSku == AnnuallyBasicStarz.bundleSku) AnnuallyBasicStarz
            else null
        }

        // Chooses the period branch first, then the add-on branch, then matches the path. For
        // example, (true, "/android_iap_standard_package", null) yields AnnuallyStandard, and
        // (false, "/android_iap_basic_package", true) yields MonthlyBasicStarz.
        fun getCraveIapPurchase(isAnnually: Boolean, packagePath: String?, isAddOn: Boolean?): CraveIapPurchase? {
            var iapPurchase: CraveIapPurchase? = null
            if (isAnnually) {
                // Only null-ness is tested, not the Boolean value, so isAddOn = false also selects
                // a Starz object.
                if (isAddOn != null) {
                    if (packagePath == AnnuallyPremium.path) {
                        iapPurchase = AnnuallyPremiumStarz
                    } else if (packagePath == AnnuallyStandard.path) {
                        iapPurchase = AnnuallyStandardStarz
                    } else if (packagePath == AnnuallyBasic.path) {
                        iapPurchase = AnnuallyBasicStarz
                    }
                } else {
                    if (packagePath == AnnuallyPremium.path) {
                        iapPurchase = AnnuallyPremium
                    } else if (packagePath == AnnuallyStandard.path) {
                        iapPurchase = AnnuallyStandard
                    } else if (packagePath == AnnuallyBasic.path) {
                        iapPurchase = AnnuallyBasic
                    }
                }
            } else {
                if (!isAnnually) {
                    if (isAddOn != null) {
                        if (packagePath == MonthlyPremium.path) {
                            iapPurchase = MonthlyPremiumStarz
                        } else if (packagePath == MonthlyStandard.path) {
                            iapPurchase = MonthlyStandardStarz
                        } else if (packagePath == MonthlyBasic.path) {
                            iapPurchase = MonthlyBasicStarz
                        }
                    } else {
                        if (packagePath == MonthlyPremium.path) {
                            iapPurchase = MonthlyPremium
                        } else if (packagePath == MonthlyStandard.path) {
                            iapPurchase = MonthlyStandard
                        } else if (packagePath == MonthlyBasic.path) {
                            iapPurchase = MonthlyBasic
                        }
                    }
                }
            }
            // Stays null when packagePath is null or matches none of the three tier paths.
            return iapPurchase
        }

    }

}
