/*
 * An action that calls reportFullyDrawn on the given activity when invoked.
 */
package axis.android.sdk.client.base

internal class ReportFullyDrawnAction(
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
