/*
 * Declares the hook through which a Dagger component fills a ManageAccountMenuItemView's injected
 * fields.
 */
package awl.application.profile.manage.account;

public interface ManageAccountMenuItemView_GeneratedInjector {
  void injectManageAccountMenuItemView(ManageAccountMenuItemView manageAccountMenuItemView);
}
