/*
 * Core object graph that holds the five values given to factory().create. Application, Context and
 * Display are returned exactly as stored. BrandConfiguration, AppData, AppConfig, Log and
 * LanguageManager are instead built by calling the module's static provider methods on every
 * getter call, with nothing cached. As a result, getAppConfig and getLanguageManager each build
 * their own AppData, separate from the one getAppData returns.
 */
package awl.core.dagger;

import android.app.Application;
import android.content.Context;
import android.view.Display;

import awl.core.LanguageManager;
import awl.core.application.AppConfig;
import awl.core.application.AppData;
import awl.core.application.BrandConfiguration;

import zenvazo.log.Log;

import dagger.internal.Preconditions;

public final class DaggerAwlCoreComponent implements AwlCoreComponent {
  private final Application application;

  private final AwlCoreModule awlCoreModule;

  private final Context context;

  private final Display display;

  private final String globalLogTag;

  /**
   * The constructor takes the module first, while create takes it last; the two orders must stay
   * in step with the call in Factory.create.
   */
  private DaggerAwlCoreComponent(AwlCoreModule awlCoreModuleParam, Application applicationParam,
      Context contextParam, Display displayParam, String globalLogTagParam) {
    this.application = applicationParam;
    this.context = contextParam;
    this.display = displayParam;
    this.awlCoreModule = awlCoreModuleParam;
    this.globalLogTag = globalLogTagParam;

  }

  public static AwlCoreComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public Display getDisplay() {
    return display;
  }

  @Override
  public BrandConfiguration getBrandConfiguration() {
    // Asks the module again on every call, so whether callers share one BrandConfiguration depends
    // on the module.
    return AwlCoreModule_ProvideBrandConfiguration_v2Factory.provideBrandConfiguration_v2(awlCoreModule);
  }

  @Override
  public AppData getAppData() {
    return AwlCoreModule_ProvideAppDataFactory.provideAppData(awlCoreModule, context);
  }

  @Override
  public AppConfig getAppConfig() {
    // Calls getAppData itself, so an AppData is built before each AppConfig.
    return AwlCoreModule_ProvideAppConfigFactory.provideAppConfig(awlCoreModule, context, getAppData());
  }

  @Override
  public Log getLog() {
    return AwlCoreModule_ProvideLogFactory.provideLog(awlCoreModule, globalLogTag);
  }

  @Override
  public LanguageManager getLanguageManager() {
    // Builds a fresh AppData and asks the module for a BrandConfiguration on every call before
    // creating the manager.
    return AwlCoreModule_ProvideLanguageManagerFactory.provideLanguageManager(awlCoreModule, getAppData(), AwlCoreModule_ProvideBrandConfiguration_v2Factory.provideBrandConfiguration_v2(awlCoreModule));
  }

  private static final class Factory implements AwlCoreComponent.Factory {
    @Override
    public AwlCoreComponent create(Application applicationParam, Context contextParam,
        Display displayParam, String globalLogTagParam, AwlCoreModule awlCoreModuleParam) {
      // All five arguments, including the module, are required; passing null throws a
      // NullPointerException here, whereas the remote-config builder falls back to a default
      // module.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(displayParam);
      Preconditions.checkNotNull(globalLogTagParam);
      Preconditions.checkNotNull(awlCoreModuleParam);
      return new DaggerAwlCoreComponent(awlCoreModuleParam, applicationParam, contextParam, displayParam, globalLogTagParam);
    }
  }
}
