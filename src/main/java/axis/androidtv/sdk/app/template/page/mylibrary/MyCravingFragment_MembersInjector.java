/*
 * Fills the userListsTabViewModel field of a MyCravingFragment, using the same provider type as
 * the library fragment's injector. injectMembers reads the stored provider once per call and
 * passes the value to the static setter, which writes the field directly.
 */
package axis.androidtv.sdk.app.template.page.mylibrary;

import axis.androidtv.sdk.app.template.page.UserListsTabViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of MyCravingFragment.
 */
public final class MyCravingFragment_MembersInjector implements MembersInjector<MyCravingFragment> {
  private final Provider<UserListsTabViewModel> userListsTabViewModelProvider;

  public MyCravingFragment_MembersInjector(Provider<UserListsTabViewModel> userListsTabViewModelProvider) {
    this.userListsTabViewModelProvider = userListsTabViewModelProvider;
  }

  public static MembersInjector<MyCravingFragment> create(Provider<UserListsTabViewModel> userListsTabViewModelProvider) {
    return new MyCravingFragment_MembersInjector(userListsTabViewModelProvider);
  }

  @Override
  public void injectMembers(MyCravingFragment instance) {
    injectUserListsTabViewModel(instance, userListsTabViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment.userListsTabViewModel")
  public static void injectUserListsTabViewModel(MyCravingFragment instance, UserListsTabViewModel userListsTabViewModel) {
    // Stores the argument without a check; a second call replaces the earlier view model.
    instance.userListsTabViewModel = userListsTabViewModel;
  }

}
