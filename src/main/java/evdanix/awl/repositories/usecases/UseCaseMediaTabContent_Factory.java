/*
 * Supplies UseCaseMediaTabContent objects whose single dependency, the GraphQL repository, is
 * taken from the stored provider on each get().
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.repositories.IRTEGraphQLRepo;

import javax.inject.Provider;

public final class UseCaseMediaTabContent_Factory implements Factory<UseCaseMediaTabContent> {
  private final Provider<IRTEGraphQLRepo> rteGraphQlProvider;

  public UseCaseMediaTabContent_Factory(Provider<IRTEGraphQLRepo> rteGraphQlProvider) {
    this.rteGraphQlProvider = rteGraphQlProvider;
  }

  @Override
  public UseCaseMediaTabContent get() {
    // Each call yields a separate use case, while the repository it wraps is whatever the provider
    // returns and may be shared.
    return newInstance(rteGraphQlProvider.get());
  }

  public static UseCaseMediaTabContent_Factory create(
      Provider<IRTEGraphQLRepo> rteGraphQlProvider) {
    return new UseCaseMediaTabContent_Factory(rteGraphQlProvider);
  }

  public static UseCaseMediaTabContent newInstance(IRTEGraphQLRepo rteGraphQl) {
    return new UseCaseMediaTabContent(rteGraphQl);
  }
}
