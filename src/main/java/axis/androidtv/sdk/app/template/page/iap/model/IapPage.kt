/*
 * Names each in-app purchase screen, so IapFlowNavigationController.goNext and goBack can choose
 * the next step. PRIVACY_POLICY is handled only by goBack.
 */
package axis.androidtv.sdk.app.template.page.iap.model

enum class IapPage {
    EMAIL,
    CREATE_PASSWORD,

    //PackageSelection
    MAIN_PACKAGE_SELECTION,
    ADD_ON_SELECTION,
    ADD_ON_SELECTION_UPGRADE,
    ADD_ON_SELECTION_DOWNGRADE,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    CREATE_PROFILE,
    SELECT_PROFILE_LANGUAGE,

    //Manage Account
    MANAGE_ACCOUNT,
    PACKAGE_CONFIRMATION,
    CHANGE_PLAN,
    CHANGE_PLAN_CONFIRMATION,
    SUBSCRIPTIONS_HAVE_BEEN_MERGED,
    ORDER_SUMMARY
}
