/*
 * Creates an AdInfoRepo from an Android Context taken from a provider, building a new repo on each
 * get().
 */
package evdanix.awl.repositories.implementations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdInfoRepo_Factory implements Factory<AdInfoRepo> {
  private final Provider<Context> ctxProvider;

  public AdInfoRepo_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AdInfoRepo get() {
    return newInstance(ctxProvider.get());
  }

  public static AdInfoRepo_Factory create(Provider<Context> ctxProvider) {
    return new AdInfoRepo_Factory(ctxProvider);
  }

  // Passes the Context as is. Which Context it is depends on the binding that feeds ctxProvider.
  public static AdInfoRepo newInstance(Context ctx) {
    return new AdInfoRepo(ctx);
  }
}
