/*
 * Field injection for ContinueWatchingContentItemPresenter: injectMembers asks the provider for a
 * Precious and hands it to injectPrecious, which assigns it to the presenter's precious field.
 */
package awl.application.row.continuewatching;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinueWatchingContentItemPresenter_MembersInjector implements MembersInjector<ContinueWatchingContentItemPresenter> {
  private final Provider<Precious> preciousProvider;

  public ContinueWatchingContentItemPresenter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<ContinueWatchingContentItemPresenter> create(
      Provider<Precious> preciousProvider) {
    return new ContinueWatchingContentItemPresenter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingContentItemPresenter instance) {
    // Calls get() once per injection; whether presenters share one Precious depends on the
    // provider's scope.
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(ContinueWatchingContentItemPresenter instance,
      Precious precious) {
    instance.precious = precious;
  }
}
