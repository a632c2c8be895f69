/*
 * Sets the precious field of an existing MediaContentButtonPresenter to a Precious value from a
 * provider. injectMembers asks the provider on each call and passes the result to the static
 * injectPrecious, which assigns the field.
 */
package awl.application.widget.button.media;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaContentButtonPresenter_MembersInjector implements MembersInjector<MediaContentButtonPresenter> {
  private final Provider<Precious> preciousProvider;

  public MediaContentButtonPresenter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<MediaContentButtonPresenter> create(
      Provider<Precious> preciousProvider) {
    return new MediaContentButtonPresenter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(MediaContentButtonPresenter instance) {
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(MediaContentButtonPresenter instance, Precious precious) {
    // This writes the field directly, so precious must not be private.
    instance.precious = precious;
  }
}
