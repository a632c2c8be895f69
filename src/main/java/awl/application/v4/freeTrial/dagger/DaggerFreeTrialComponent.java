/*
 * Assembles a FreeTrialHelper from three parent components handed in through a builder, and
 * build() checks that all three were set. The constructor wires small adapter providers: Context,
 * LanguageManager and AppData come from AwlCoreComponent, Precious from BondPreciousComponent, and
 * AuthManager from BondComponent. These adapters feed FreeTrialHelper_Factory, which is wrapped in
 * DoubleCheck, so getFreeTrialHelper returns the same helper for the life of one component
 * instance. The parents are only asked for their objects when the helper is first requested, not
 * when the component is built.
 */
package awl.application.v4.freeTrial.dagger;

import android.content.Context;

import awl.application.v4.freeTrial.FreeTrialHelper;
import awl.application.v4.freeTrial.FreeTrialHelper_Factory;
import awl.application.v4.injection.BondComponent;
import awl.application.v4.session.AuthManager;
import awl.core.LanguageManager;
import awl.core.application.AppData;
import awl.core.dagger.AwlCoreComponent;

import bond.precious.Precious;
import bond.precious.dagger.BondPreciousComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFreeTrialComponent implements FreeTrialComponent {
  private Provider<Context> contextProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<Precious> preciousProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<FreeTrialHelper> freeTrialHelperProvider;

  /**
   * Private so that instances come only from the builder, after it has verified that all three
   * parents are present.
   */
  private DaggerFreeTrialComponent(AwlCoreComponent awlCoreComponentParam,
      BondPreciousComponent bondPreciousComponentParam, BondComponent bondComponentParam) {

    initialize(awlCoreComponentParam, bondPreciousComponentParam, bondComponentParam);

  }

  public static FreeTrialComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The five adapter providers must be assigned before the last step, because that step passes
   * them to FreeTrialHelper_Factory.create. A field still null at that point would fail only
   * later, when the helper is first requested.
   */
  private void initialize(final AwlCoreComponent awlCoreComponentParam,
      final BondPreciousComponent bondPreciousComponentParam,
      final BondComponent bondComponentParam) {
    this.contextProvider = new AwlCoreContextProvider(awlCoreComponentParam);
    this.languageManagerProvider = new AwlCoreLanguageManagerProvider(awlCoreComponentParam);
    this.preciousProvider = new BondPreciousProvider(bondPreciousComponentParam);
    this.appDataProvider = new AwlCoreAppDataProvider(awlCoreComponentParam);
    this.authManagerProvider = new AuthManagerProvider(bondComponentParam);
    // DoubleCheck keeps the first result, using synchronized double-checked locking.
    // FreeTrialHelper is therefore built once per component even if several threads call
    // getFreeTrialHelper at the same time.
    this.freeTrialHelperProvider = DoubleCheck.provider(FreeTrialHelper_Factory.create(contextProvider, languageManagerProvider, preciousProvider, appDataProvider, authManagerProvider));
  }

  @Override
  public FreeTrialHelper getFreeTrialHelper() {
    return freeTrialHelperProvider.get();
  }

  /**
   * Collects the three parents. Each setter rejects null at once with a NullPointerException, and
   * if a setter is called twice the last value wins.
   */
  private static final class Builder implements FreeTrialComponent.Builder {
    private AwlCoreComponent awlCoreComponent;

    private BondPreciousComponent bondPreciousComponent;

    private BondComponent bondComponent;

    @Override
    public Builder awlCoreComponent(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = Preconditions.checkNotNull(awlCoreComponent);
      return this;
    }

    @Override
    public Builder bondPreciousComponent(BondPreciousComponent bondPreciousComponent) {
      this.bondPreciousComponent = Preconditions.checkNotNull(bondPreciousComponent);
      return this;
    }

    @Override
    public Builder bondComponent(BondComponent bondComponent) {
      this.bondComponent = Preconditions.checkNotNull(bondComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class that was never set.
     * The check happens here because the setters may be called in any order. Each build() call
     * yields an independent component with its own cached helper.
     */
    @Override
    public FreeTrialComponent build() {
      Preconditions.checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
      Preconditions.checkBuilderRequirement(bondPreciousComponent, BondPreciousComponent.class);
      Preconditions.checkBuilderRequirement(bondComponent, BondComponent.class);
      return new DaggerFreeTrialComponent(awlCoreComponent, bondPreciousComponent, bondComponent);
    }
  }

  /**
   * Calls AwlCoreComponent.getContext on every get(). A null from the parent becomes a
   * NullPointerException with the message below instead of reaching FreeTrialHelper.
   */
  private static class AwlCoreContextProvider implements Provider<Context> {
    private final AwlCoreComponent awlCoreComponent;

    AwlCoreContextProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(awlCoreComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the context adapter, reading LanguageManager from AwlCoreComponent.
   */
  private static class AwlCoreLanguageManagerProvider implements Provider<LanguageManager> {
    private final AwlCoreComponent awlCoreComponent;

    AwlCoreLanguageManagerProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public LanguageManager get() {
      return Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading Precious from BondPreciousComponent.
   */
  private static class BondPreciousProvider implements Provider<Precious> {
    private final BondPreciousComponent bondPreciousComponent;

    BondPreciousProvider(BondPreciousComponent bondPreciousComponent) {
      this.bondPreciousComponent = bondPreciousComponent;
    }

    @Override
    public Precious get() {
      return Preconditions.checkNotNull(bondPreciousComponent.getPrecious(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading AppData from AwlCoreComponent.
   */
  private static class AwlCoreAppDataProvider implements Provider<AppData> {
    private final AwlCoreComponent awlCoreComponent;

    AwlCoreAppDataProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public AppData get() {
      return Preconditions.checkNotNull(awlCoreComponent.getAppData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading AuthManager from BondComponent.
   */
  private static class AuthManagerProvider implements Provider<AuthManager> {
    private final BondComponent bondComponent;

    AuthManagerProvider(BondComponent bondComponent) {
      this.bondComponent = bondComponent;
    }

    @Override
    public AuthManager get() {
      return Preconditions.checkNotNull(bondComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
