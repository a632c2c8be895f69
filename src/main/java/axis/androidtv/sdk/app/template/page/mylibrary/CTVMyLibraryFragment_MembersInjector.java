/*
 * Fills the userListsTabViewModel field of a CTVMyLibraryFragment. injectMembers reads the
 * provider kept since construction and passes the value to the static setter, which assigns the
 * field directly, so the field must be visible from this package.
 */
package axis.androidtv.sdk.app.template.page.mylibrary;

import axis.androidtv.sdk.app.template.page.UserListsTabViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CTVMyLibraryFragment.
 */
public final class CTVMyLibraryFragment_MembersInjector implements MembersInjector<CTVMyLibraryFragment> {
  private final Provider<UserListsTabViewModel> userListsTabViewModelProvider;

  public CTVMyLibraryFragment_MembersInjector(Provider<UserListsTabViewModel> userListsTabViewModelProvider) {
    this.userListsTabViewModelProvider = userListsTabViewModelProvider;
  }

  public static MembersInjector<CTVMyLibraryFragment> create(Provider<UserListsTabViewModel> userListsTabViewModelProvider) {
    return new CTVMyLibraryFragment_MembersInjector(userListsTabViewModelProvider);
  }

  @Override
  public void injectMembers(CTVMyLibraryFragment instance) {
    // The provider is read on every call, so whether fragments share one view model depends on
    // what it returns.
    injectUserListsTabViewModel(instance, userListsTabViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment.userListsTabViewModel")
  public static void injectUserListsTabViewModel(CTVMyLibraryFragment instance, UserListsTabViewModel userListsTabViewModel) {
    instance.userListsTabViewModel = userListsTabViewModel;
  }

}
