/*
 * Returns whatever ConfigUtil.isFireTv reports, checked again on each call.
 */
package axis.android.sdk.client.base

import bell.util.ConfigUtil

private object FireTvChecker : () -> Boolean {
    override fun invoke() = ConfigUtil.isFireTv()
}
