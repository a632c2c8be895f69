/*
 * Fills three fields of an existing ShowPageFragment: its BrandConfiguration,
 * ShowPageEventReceiver and ShowPageSharedStates. injectMembers takes one value from each stored
 * provider and passes it to the matching static setter, and the setters can also be called on
 * their own with values obtained elsewhere. The fragment is not constructed here, so its fields
 * stay unset until injectMembers runs on it.
 */
package evdanix.awl.ui.component.showpage.ui;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver;
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates;

import javax.inject.Provider;

public final class ShowPageFragment_MembersInjector implements MembersInjector<ShowPageFragment> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<ShowPageEventReceiver> showPageEventReceiverProvider;

  private final Provider<ShowPageSharedStates> showPageSharedStatesProvider;

  public ShowPageFragment_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<ShowPageEventReceiver> showPageEventReceiverProvider,
      Provider<ShowPageSharedStates> showPageSharedStatesProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.showPageEventReceiverProvider = showPageEventReceiverProvider;
    this.showPageSharedStatesProvider = showPageSharedStatesProvider;
  }

  public static MembersInjector<ShowPageFragment> create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<ShowPageEventReceiver> showPageEventReceiverProvider,
      Provider<ShowPageSharedStates> showPageSharedStatesProvider) {
    return new ShowPageFragment_MembersInjector(brandConfigurationProvider, showPageEventReceiverProvider, showPageSharedStatesProvider);
  }

  @Override
  public void injectMembers(ShowPageFragment instance) {
    // Fields are filled one at a time in this order, so if a later provider throws, the fields
    // assigned before it keep their new values and the rest keep their previous ones.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectShowPageEventReceiver(instance, showPageEventReceiverProvider.get());
    injectShowPageSharedStates(instance, showPageSharedStatesProvider.get());
  }

  /**
   * Each setter writes straight to the fragment's field with no null check, so passing null leaves
   * that field null.
   */
  public static void injectBrandConfiguration(ShowPageFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectShowPageEventReceiver(ShowPageFragment instance,
      ShowPageEventReceiver showPageEventReceiver) {
    instance.showPageEventReceiver = showPageEventReceiver;
  }

  public static void injectShowPageSharedStates(ShowPageFragment instance,
      ShowPageSharedStates showPageSharedStates) {
    instance.showPageSharedStates = showPageSharedStates;
  }
}
