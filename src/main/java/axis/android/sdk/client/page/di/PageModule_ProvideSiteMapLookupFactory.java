/*
 * Supplies SiteMapLookup objects through PageModule.provideSiteMapLookup, reading the ConfigModel
 * from its provider on each get() call and keeping no instance between calls. create wires the
 * factory. The static provideSiteMapLookup does the same work for a caller already holding a
 * ConfigModel.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.SiteMapLookup;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for PageModule.provideSiteMapLookup().
 */
public final class PageModule_ProvideSiteMapLookupFactory implements Factory<SiteMapLookup> {
  private final PageModule module;

  private final Provider<ConfigModel> configModelProvider;

  public PageModule_ProvideSiteMapLookupFactory(PageModule module, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public SiteMapLookup get() {
    return provideSiteMapLookup(module, configModelProvider.get());
  }

  public static PageModule_ProvideSiteMapLookupFactory create(PageModule module, Provider<ConfigModel> configModelProvider) {
    return new PageModule_ProvideSiteMapLookupFactory(module, configModelProvider);
  }

  public static SiteMapLookup provideSiteMapLookup(PageModule instance, ConfigModel configModel) {
    // A null module result fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSiteMapLookup(configModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
