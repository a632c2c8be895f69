/*
 * Lists the outcomes an IAP screen can report. fromString turns a constant's exact name back into
 * that constant and returns null for anything unmatched, where valueOf would throw.
 */
package axis.androidtv.sdk.app.template.page.iap.model

enum class IapActivityResult {
    CANCELED,
    DOWNGRADE_FLOW_COMPLETED,
    UPGRADE_FLOW_COMPLETED,
    SIGN_IN_OLD_USER,
    RESTART_APPLICATION,
    CLOSE_APPLICATION,
    OPEN_HOME_PAGE,
    SHOW_MARKETING_LANDING_PAGE;

    companion object {
        fun fromString(value: String): IapActivityResult? {
            IapActivityResult.values().forEach {
                if (it.toString() == value) {
                    return it
                }
            }

            return null
        }
    }
}
