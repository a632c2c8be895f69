/*
 * Dagger Factory that makes a Play Core ReviewManager from the provided Context through
 * AppModule.INSTANCE.provideReviewManager.
 */
package awl.application.hiltmodules;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // The Context is requested on every get() and the manager is not stored, so each call returns
    // whatever the module creates at that time.
    return provideReviewManager(contextProvider.get());
  }

  public static AppModule_ProvideReviewManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideReviewManager(Context context) {
    // A null manager from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReviewManager(context));
  }
}
