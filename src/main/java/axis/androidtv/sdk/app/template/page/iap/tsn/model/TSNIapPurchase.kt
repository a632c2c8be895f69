package axis.androidtv.sdk.app.template.page.iap.tsn.model

import axis.androidtv.sdk.app.template.page.iap.IapPurchase

/**
 * Each case pairs one store SKU with one path; both must stay unique because the lookups return
 * the first match.
 */
sealed class TSNIapPurchase(bundleSku: String, path: String) : IapPurchase {
    object Monthly : TSNIapPurchase("tsn.android.tsn_tsn2.1m", MONTHLY_PATH)

    object Annually : TSNIapPurchase("tsn.android.tsn_tsn2.1y", ANNUALLY_PATH)

    object MonthlyPlus : TSNIapPurchase("tsn.android.tsn_plus.1m", MONTHLY_PLUS_PATH)

    object AnnuallyPlus : TSNIapPurchase("tsn.android.tsn_plus.1y", ANNUALLY_PLUS_PATH)

    private val bundleSku: String
    private val path: String

    init {
        this.bundleSku = bundleSku
        this.path = path
    }

    override fun getBundleSku(): String {
        return bundleSku
    }

    override fun getPath(): String {
        return path
    }

    companion object {
        const val MONTHLY_PATH: String = "/android_package_monthly"
        const val ANNUALLY_PATH: String = "/android_package_annual"
        const val MONTHLY_PLUS_PATH: String = "/android_package_monthly_plus"
        const val ANNUALLY_PLUS_PATH: String = "/android_package_annual_plus"

        /**
         * Exact, case-sensitive match; an unknown SKU gives null rather than a default plan.
         */
        fun fromBundleSku(bundleSku: String): TSNIapPurchase? {
            if (bundleSku == Monthly.getBundleSku()) return Monthly
            if (bundleSku == MonthlyPlus.getBundleSku()) return MonthlyPlus
            if (bundleSku == Annually.getBundleSku()) return Annually
            if (bundleSku == AnnuallyPlus.getBundleSku()) return AnnuallyPlus
            return null
        }

        /**
         * A null or unknown path never matches and yields null.
         */
        fun fromPath(path: String?): TSNIapPurchase? {
            if (path == Monthly.getPath()) return Monthly
            if (path == MonthlyPlus.getPath()) return MonthlyPlus
            if (path == Annually.getPath()) return Annually
            if (path == AnnuallyPlus.getPath()) return AnnuallyPlus
            return null
        }
    }
}
