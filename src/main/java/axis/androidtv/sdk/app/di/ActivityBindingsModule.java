/*
 * Tells Dagger's Android injection support which activities can have members injected, with one
 * abstract method per activity type. Each method leads to a subcomponent whose injector factory is
 * bound into a map keyed by the activity class, as the ActivityBindingsModule_ modules in this
 * package show. Player, sign-in and in-app purchase activities get their own scope annotation and
 * extra modules. The other four see only the bindings of the enclosing component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityScope;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityScope;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ActivityBindingsModule {

  /**
   * Never called; only the return type matters, choosing which activity the generated injector
   * serves.
   */
  @ContributesAndroidInjector
  abstract MainActivity mainActivity();

  @ContributesAndroidInjector
  abstract BaseApptvActivity baseApptvActivity();

  /**
   * The five listed modules are visible only inside PlayerActivity's subcomponent, and bindings
   * marked PlayerActivityScope get one instance per subcomponent, which is created for each
   * activity instance injected.
   */
  @PlayerActivityScope
  @ContributesAndroidInjector(modules = {PlayerActivityModule.class, PlayerActivityBindingsModule.class, PlayerAnalyticsModule.class, BrazePlayerModule.class, AdobePlayerModule.class})
  abstract PlayerActivity playerActivity();

  /**
   * SignInActivity's own modules and scope are kept apart from the player and purchase graphs, so
   * their bindings cannot leak between those activities.
   */
  @SignInActivityScope
  @ContributesAndroidInjector(modules = {SignInActivityModule.class, SignInActivityBindingsModule.class})
  abstract SignInActivity signInActivity();

  /**
   * With no modules or scope, SignOutActivity can only receive bindings that the enclosing
   * component already provides.
   */
  @ContributesAndroidInjector
  abstract SignOutActivity signOutActivity();

  @ContributesAndroidInjector
  abstract ProfileSelectionActivity profileSelectionActivity();

  @IappActivityScope
  @ContributesAndroidInjector(modules = {IappActivityModule.class, IappActivityBindingsModule.class})
  abstract IapActivity iapActivity();
}
