/*
 * Creates a CollectionScreenRepository from a Precious object obtained from the stored provider.
 * get resolves the provider at call time and delegates to newInstance, which only calls the
 * constructor, and create is a static shortcut for the factory constructor.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen;

import bond.precious.Precious;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionScreenRepository_Factory implements Factory<CollectionScreenRepository> {
  private final Provider<Precious> preciousProvider;

  public CollectionScreenRepository_Factory(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  @Override
  public CollectionScreenRepository get() {
    return newInstance(preciousProvider.get());
  }

  public static CollectionScreenRepository_Factory create(Provider<Precious> preciousProvider) {
    return new CollectionScreenRepository_Factory(preciousProvider);
  }

  public static CollectionScreenRepository newInstance(Precious precious) {
    return new CollectionScreenRepository(precious);
  }
}
