/*
 * Supplies the String that AwlCoreModule.provideHashSalt derives from AppData. get() fetches
 * AppData from its provider on each call and delegates to the static provideHashSalt.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AwlCoreModule_ProvideHashSaltFactory implements Factory<String> {
  private final Provider<AppData> appDataProvider;

  public AwlCoreModule_ProvideHashSaltFactory(Provider<AppData> appDataProvider) {
    this.appDataProvider = appDataProvider;
  }

  @Override
  public String get() {
    return provideHashSalt(appDataProvider.get());
  }

  public static AwlCoreModule_ProvideHashSaltFactory create(Provider<AppData> appDataProvider) {
    return new AwlCoreModule_ProvideHashSaltFactory(appDataProvider);
  }

  public static String provideHashSalt(AppData appData) {
    // A null from the module method is turned into an exception here instead of reaching the code
    // that depends on it.
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideHashSalt(appData));
  }
}
