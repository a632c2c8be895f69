/*
 * Registers PrivacyScreenViewModel in two Dagger multibindings under the same string. BindsModule
 * puts it into a map of ViewModel keyed by its class name, and KeyModule adds that name to a set
 * of strings.
 */
package awl.application.privacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructors keep this holder and its modules from being instantiated.
 */
public final class PrivacyScreenViewModel_HiltModules {
  private PrivacyScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, or the two entries no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("awl.application.privacy.PrivacyScreenViewModel")
    public abstract ViewModel binds(PrivacyScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "awl.application.privacy.PrivacyScreenViewModel";
    }
  }
}
