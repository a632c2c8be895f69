/*
 * Dagger members injector for MessageDialogFragment. Its only injected member is the resource
 * provider inherited from the base dialog fragment.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDialogFragment_MembersInjector
    implements MembersInjector<MessageDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public MessageDialogFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<MessageDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new MessageDialogFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(MessageDialogFragment instance) {
    // Sets the inherited field through the base injector, reading the provider once per injected
    // instance.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
