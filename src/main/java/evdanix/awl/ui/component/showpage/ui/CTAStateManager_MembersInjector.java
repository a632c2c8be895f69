/*
 * Assigns a VideoEntitlementsManager to the entitlementsManager field of a CTAStateManager that
 * already exists. The value comes either from the stored provider through injectMembers or
 * directly through the static injectEntitlementsManager, which CTAStateManager_Factory also calls.
 */
package evdanix.awl.ui.component.showpage.ui;

import dagger.MembersInjector;

import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class CTAStateManager_MembersInjector implements MembersInjector<CTAStateManager> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public CTAStateManager_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  public static MembersInjector<CTAStateManager> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new CTAStateManager_MembersInjector(entitlementsManagerProvider);
  }

  @Override
  public void injectMembers(CTAStateManager instance) {
    // The provider is queried on every call, so injecting the same instance twice overwrites the
    // field with whatever the second get returns.
    injectEntitlementsManager(instance, entitlementsManagerProvider.get());
  }

  public static void injectEntitlementsManager(CTAStateManager instance,
      VideoEntitlementsManager entitlementsManager) {
    instance.entitlementsManager = entitlementsManager;
  }
}
