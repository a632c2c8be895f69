/*
 * Supplies CollectionScreenRepository instances, each built around a value from an AwlNetwork
 * provider, either through get or directly through newInstance.
 */
package evdanix.awl.ui.widget.collectionscreen;

import dagger.internal.Factory;

import evdanix.awl.network.AwlNetwork;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionScreenRepository_Factory implements Factory<CollectionScreenRepository> {
  private final Provider<AwlNetwork> awlNetworkProvider;

  public CollectionScreenRepository_Factory(Provider<AwlNetwork> awlNetworkProvider) {
    this.awlNetworkProvider = awlNetworkProvider;
  }

  @Override
  public CollectionScreenRepository get() {
    // The provider is read on every call, and each call constructs a separate repository.
    return newInstance(awlNetworkProvider.get());
  }

  public static CollectionScreenRepository_Factory create(
      Provider<AwlNetwork> awlNetworkProvider) {
    return new CollectionScreenRepository_Factory(awlNetworkProvider);
  }

  public static CollectionScreenRepository newInstance(AwlNetwork awlNetwork) {
    return new CollectionScreenRepository(awlNetwork);
  }
}
