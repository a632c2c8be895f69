/*
 * Supplies AppData to the Dagger graph. Each get reads a Context from its provider and passes it
 * to AwlCoreModule.provideAppData. A null result throws a NullPointerException, and create builds
 * a fresh factory each time it is called.
 */
package evdanix.awl.core.dagger;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.application.AppData;
import javax.inject.Provider;

public final class AwlCoreModule_ProvideAppDataFactory implements Factory<AppData> {
  private final Provider<Context> contextProvider;

  public AwlCoreModule_ProvideAppDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppData get() {
    return provideAppData(contextProvider.get());
  }

  public static AwlCoreModule_ProvideAppDataFactory create(Provider<Context> contextProvider) {
    return new AwlCoreModule_ProvideAppDataFactory(contextProvider);
  }

  public static AppData provideAppData(Context context) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideAppData(context));
  }
}
