/*
 * Hands Retrofit's Converter.Factory to Dagger by asking the AppModule object for it on each
 * get(); create() always returns the one shared instance, which the holder class builds on first
 * use.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class AppModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  public static AppModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    // Throws rather than passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConverterFactory());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideConverterFactoryFactory INSTANCE = new AppModule_ProvideConverterFactoryFactory();
  }
}
