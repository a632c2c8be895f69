/*
 * Dagger Factory that assembles the InAppRatingController from an InAppRatingRepository and a Play
 * Core ReviewManager. Both are obtained from providers and passed in that order to
 * AppModule.INSTANCE.provideInAppRatingController.
 */
package awl.application.hiltmodules;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.inapprating.InAppRatingRepository;

import javax.inject.Provider;

public final class AppModule_ProvideInAppRatingControllerFactory implements Factory<InAppRatingController> {
  private final Provider<InAppRatingRepository> repoProvider;

  private final Provider<ReviewManager> mngProvider;

  public AppModule_ProvideInAppRatingControllerFactory(Provider<InAppRatingRepository> repoProvider,
      Provider<ReviewManager> mngProvider) {
    this.repoProvider = repoProvider;
    this.mngProvider = mngProvider;
  }

  @Override
  public InAppRatingController get() {
    // Each get() asks both providers again and returns whatever the module builds for that call;
    // whether the repository or manager is shared depends on their own providers.
    return provideInAppRatingController(repoProvider.get(), mngProvider.get());
  }

  public static AppModule_ProvideInAppRatingControllerFactory create(
      Provider<InAppRatingRepository> repoProvider, Provider<ReviewManager> mngProvider) {
    return new AppModule_ProvideInAppRatingControllerFactory(repoProvider, mngProvider);
  }

  public static InAppRatingController provideInAppRatingController(InAppRatingRepository repo,
      ReviewManager mng) {
    // A null controller from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInAppRatingController(repo, mng));
  }
}
