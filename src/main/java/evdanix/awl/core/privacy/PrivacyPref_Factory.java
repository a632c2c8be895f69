/*
 * Builds PrivacyPref directly through its constructor from the application Context supplied by the
 * graph.
 */
package evdanix.awl.core.privacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPref_Factory implements Factory<PrivacyPref> {
  private final Provider<Context> applicationContextProvider;

  public PrivacyPref_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PrivacyPref get() {
    return newInstance(applicationContextProvider.get());
  }

  public static PrivacyPref_Factory create(Provider<Context> applicationContextProvider) {
    return new PrivacyPref_Factory(applicationContextProvider);
  }

  /**
   * Unlike the module-backed factories, this needs no null check, because a constructor never
   * returns null; each call creates a new PrivacyPref.
   */
  public static PrivacyPref newInstance(Context applicationContext) {
    return new PrivacyPref(applicationContext);
  }
}
