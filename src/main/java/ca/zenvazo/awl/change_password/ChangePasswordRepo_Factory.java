/*
 * Builds ChangePasswordRepo objects for the injection graph: get() takes a Precious from the
 * stored provider on each call and hands it to newInstance, so every call yields a new repo.
 */
package ca.zenvazo.awl.change_password;

import bond.precious.Precious;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepo_Factory implements Factory<ChangePasswordRepo> {
  private final Provider<Precious> preciousProvider;

  public ChangePasswordRepo_Factory(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  @Override
  public ChangePasswordRepo get() {
    return newInstance(preciousProvider.get());
  }

  public static ChangePasswordRepo_Factory create(Provider<Precious> preciousProvider) {
    return new ChangePasswordRepo_Factory(preciousProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a Precious.
   */
  public static ChangePasswordRepo newInstance(Precious precious) {
    return new ChangePasswordRepo(precious);
  }
}
