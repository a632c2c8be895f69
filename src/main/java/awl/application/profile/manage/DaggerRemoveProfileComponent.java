/*
 * Bundles the four objects the profile-removal screens depend on and turns them into a
 * `ProfileViewModelFactory` on request. The nested `Builder` takes each dependency through its own
 * setter and refuses nulls at once. `build()` then checks that all four were supplied and hands
 * them to the private constructor. After that, every call to `getViewModelFactory` wires a new
 * `ProfileRepo` from the stored managers and pairs it with the stored `CoroutineScope`.
 */
package awl.application.profile.manage;

import awl.application.v4.session.AuthManager;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerRemoveProfileComponent implements RemoveProfileComponent {
  private final AuthManager authManager;

  private final Precious precious;

  private final SessionManager sessionManager;

  private final CoroutineScope scope;

  private DaggerRemoveProfileComponent(
      AuthManager authManagerParam,
      SessionManager sessionManagerParam,
      Precious preciousParam,
      CoroutineScope scopeParam) {
    this.precious = preciousParam;
    this.authManager = authManagerParam;
    this.sessionManager = sessionManagerParam;
    this.scope = scopeParam;
  }

  public static RemoveProfileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each call builds a new repo from the same three managers.
   */
  private ProfileRepo getProfileRepo() {
    return new ProfileRepo(precious, authManager, sessionManager);
  }

  @Override
  public ProfileViewModelFactory getViewModelFactory() {
    // Every returned factory gets its own `ProfileRepo`. Only the underlying managers and the
    // scope are shared between factories.
    return new ProfileViewModelFactory(getProfileRepo(), scope);
  }

  private static final class Builder implements RemoveProfileComponent.Builder {
    private AuthManager authManager;

    private SessionManager sessionManager;

    private Precious precious;

    private CoroutineScope scope;

    @Override
    public Builder authManager(AuthManager authManagerParam) {
      // `checkNotNull` throws `NullPointerException` right away, so a null never reaches the
      // component. Calling a setter again replaces the earlier value.
      authManager = Preconditions.checkNotNull(authManagerParam);
      return this;
    }

    @Override
    public Builder sessionManager(SessionManager sessionManagerParam) {
      sessionManager = Preconditions.checkNotNull(sessionManagerParam);
      return this;
    }

    @Override
    public Builder precious(Precious preciousParam) {
      precious = Preconditions.checkNotNull(preciousParam);
      return this;
    }

    @Override
    public Builder scope(CoroutineScope scopeParam) {
      scope = Preconditions.checkNotNull(scopeParam);
      return this;
    }

    @Override
    public RemoveProfileComponent build() {
      // Each check throws if its setter was never called. The setters can be called in any order,
      // but all four must come before `build()`.
      Preconditions.checkBuilderRequirement(authManager, AuthManager.class);
      Preconditions.checkBuilderRequirement(sessionManager, SessionManager.class);
      Preconditions.checkBuilderRequirement(precious, Precious.class);
      Preconditions.checkBuilderRequirement(scope, CoroutineScope.class);
      return new DaggerRemoveProfileComponent(authManager, sessionManager, precious, scope);
    }
  }
}
