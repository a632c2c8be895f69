/*
 * Extends the presenter's entry point, so a component that implements this type supplies
 * authManager, appConfig and brandConfiguration.
 */
package awl.application.profile.manage.account;

public interface HiltWrapper_ManageAccountMenuItemPresenter_ManageAccountMenuItemPresenterEntryPoint extends ManageAccountMenuItemPresenter.ManageAccountMenuItemPresenterEntryPoint {
}
