/*
 * Lists the four purchasable packages as singletons, each pairing a store bundle SKU with a page
 * path to implement IapPurchase. The companion maps either value back to its singleton, so a SKU
 * from the store and a path from navigation resolve to the same purchase object.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.model

import axis.androidtv.sdk.app.template.page.iap.IapPurchase

sealed class TSNIapPurchase(override val bundleSku: String, override val path: String) : IapPurchase {
    object Monthly : TSNIapPurchase("tsn.android.tsn_tsn2.1m", MONTHLY_PATH)

    object Annually : TSNIapPurchase("tsn.android.tsn_tsn2.1y", ANNUALLY_PATH)

    object MonthlyPlus : TSNIapPurchase("tsn.android.tsn_plus.1m", MONTHLY_PLUS_PATH)

    object AnnuallyPlus : TSNIapPurchase("tsn.android.tsn_plus.1y", ANNUALLY_PLUS_PATH)

    companion object {
        const val MONTHLY_PATH: String = "/android_package_monthly"
        const val ANNUALLY_PATH: String = "/android_package_annual"
        const val MONTHLY_PLUS_PATH: String = "/android_package_monthly_plus"
        const val ANNUALLY_PLUS_PATH: String = "/android_package_annual_plus"

        /**
         * Uses exact string equality, so a SKU with any other casing or suffix is unknown and
         * returns null.
         */
        fun fromBundleSku(bundleSku: String): TSNIapPurchase? {
            if (bundleSku == Monthly.bundleSku) return Monthly
            if (bundleSku == MonthlyPlus.bundleSku) return MonthlyPlus
            if (bundleSku == Annually.bundleSku) return Annually
            if (bundleSku == AnnuallyPlus.bundleSku) return AnnuallyPlus
            return null
        }

        /**
         * A null path matches none of the four paths and yields null, as does any path not listed
         * here.
         */
        fun fromPath(path: String?): TSNIapPurchase? {
            if (path == Monthly.path) return Monthly
            if (path == MonthlyPlus.path) return MonthlyPlus
            if (path == Annually.path) return Annually
            if (path == AnnuallyPlus.path) return AnnuallyPlus
            return null
        }
    }
}
