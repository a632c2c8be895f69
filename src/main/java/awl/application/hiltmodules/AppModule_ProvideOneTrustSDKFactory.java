/*
 * Dagger Factory that creates the OneTrust OTPublishersHeadlessSDK by passing the Context from its
 * provider to AppModule.INSTANCE.provideOneTrustSDK.
 */
package awl.application.hiltmodules;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOneTrustSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOneTrustSDKFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    // The context provider is asked on every call and this factory keeps no SDK object, so any
    // single-instance guarantee must come from scoping outside this class.
    return provideOneTrustSDK(contextProvider.get());
  }

  public static AppModule_ProvideOneTrustSDKFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOneTrustSDKFactory(contextProvider);
  }

  public static OTPublishersHeadlessSDK provideOneTrustSDK(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOneTrustSDK(context));
  }
}
