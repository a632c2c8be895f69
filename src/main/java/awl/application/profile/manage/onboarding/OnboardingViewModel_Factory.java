/*
 * Supplies OnboardingViewModel instances to Dagger: get() pulls an OnboardingModel from the stored
 * provider and passes it to the constructor through newInstance. The static create and newInstance
 * entry points let callers build the factory or the view model directly.
 */
package awl.application.profile.manage.onboarding;

import bond.raace.model.OnboardingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingModel> onboardingModelProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingModel> onboardingModelProvider) {
    this.onboardingModelProvider = onboardingModelProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The provider is asked on every call, so each get() builds a new view model around whatever
    // model the binding yields.
    return newInstance(onboardingModelProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingModel> onboardingModelProvider) {
    return new OnboardingViewModel_Factory(onboardingModelProvider);
  }

  public static OnboardingViewModel newInstance(OnboardingModel onboardingModel) {
    return new OnboardingViewModel(onboardingModel);
  }
}
