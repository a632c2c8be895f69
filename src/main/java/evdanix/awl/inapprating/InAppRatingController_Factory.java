/*
 * Builds InAppRatingController for Dagger. On each get() it resolves the repository provider and
 * the Play Core ReviewManager provider and passes them, in that order, through newInstance to the
 * controller constructor, so every get() returns a new controller.
 */
package evdanix.awl.inapprating;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppRatingController_Factory implements Factory<InAppRatingController> {
  private final Provider<InAppRatingRepository> repoProvider;

  /**
   * Supplies the Play Core ReviewManager, which is resolved only when get() runs.
   */
  private final Provider<ReviewManager> mngProvider;

  public InAppRatingController_Factory(Provider<InAppRatingRepository> repoProvider,
      Provider<ReviewManager> mngProvider) {
    this.repoProvider = repoProvider;
    this.mngProvider = mngProvider;
  }

  @Override
  public InAppRatingController get() {
    return newInstance(repoProvider.get(), mngProvider.get());
  }

  public static InAppRatingController_Factory create(Provider<InAppRatingRepository> repoProvider,
      Provider<ReviewManager> mngProvider) {
    return new InAppRatingController_Factory(repoProvider, mngProvider);
  }

  public static InAppRatingController newInstance(InAppRatingRepository repo,
      ReviewManager mng) {
    return new InAppRatingController(repo, mng);
  }
}
