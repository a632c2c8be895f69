package awl.application.navdrawer;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AwlNavigationDrawerViewModel. Each get() resolves the lifecycle owner, repo
 * and activity again and returns a new view model.
 */
public final class AwlNavigationDrawerViewModel_Factory implements Factory<AwlNavigationDrawerViewModel> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AwlNavigationDrawerRepo> repoProvider;

  private final Provider<Activity> activityProvider;

  public AwlNavigationDrawerViewModel_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AwlNavigationDrawerRepo> repoProvider,
      Provider<Activity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.repoProvider = repoProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AwlNavigationDrawerViewModel get() {
    return newInstance(
        lifecycleOwnerProvider.get(), repoProvider.get(), activityProvider.get());
  }

  public static AwlNavigationDrawerViewModel_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AwlNavigationDrawerRepo> repoProvider,
      Provider<Activity> activityProvider) {
    return new AwlNavigationDrawerViewModel_Factory(lifecycleOwnerProvider, repoProvider, activityProvider);
  }

  public static AwlNavigationDrawerViewModel newInstance(
      LifecycleOwner lifecycleOwner, AwlNavigationDrawerRepo repo, Activity activity) {
    // The argument order matches the view model constructor.
    return new AwlNavigationDrawerViewModel(lifecycleOwner, repo, activity);
  }
}
