/*
 * Builds a CollectionViewModel from a Context, a CollectionScreenRepository and an
 * AnalyticsRepository. The factory keeps one provider for each, resolves all three inside get and
 * passes them to newInstance, the only place the constructor is invoked. create is a static form
 * of the factory constructor.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen;

import android.content.Context;

import dagger.internal.Factory;

import evdanix.awl.analytics.repository.AnalyticsRepository;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CollectionScreenRepository> collectionScreenRepoProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public CollectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<CollectionScreenRepository> collectionScreenRepoProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.collectionScreenRepoProvider = collectionScreenRepoProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Providers are asked left to right on every call; if the repository provider is backed
    // directly by CollectionScreenRepository_Factory, each get here also builds a new repository.
    return newInstance(contextProvider.get(), collectionScreenRepoProvider.get(), analyticsRepositoryProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CollectionScreenRepository> collectionScreenRepoProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new CollectionViewModel_Factory(contextProvider, collectionScreenRepoProvider, analyticsRepositoryProvider);
  }

  public static CollectionViewModel newInstance(Context context,
      CollectionScreenRepository collectionScreenRepository,
      AnalyticsRepository analyticsRepository) {
    return new CollectionViewModel(context, collectionScreenRepository, analyticsRepository);
  }
}
