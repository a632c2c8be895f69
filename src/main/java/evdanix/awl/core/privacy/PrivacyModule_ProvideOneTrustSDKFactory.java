/*
 * Creates the OneTrust headless SDK from an Android Context by delegating to the PrivacyModule
 * singleton, and rejects a null result with a NullPointerException.
 */
package evdanix.awl.core.privacy;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyModule_ProvideOneTrustSDKFactory implements Factory<OTPublishersHeadlessSDK> {
  private final Provider<Context> contextProvider;

  public PrivacyModule_ProvideOneTrustSDKFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on every call and this factory does not cache the SDK, so each get()
   * asks the module for an SDK again.
   */
  @Override
  public OTPublishersHeadlessSDK get() {
    return provideOneTrustSDK(contextProvider.get());
  }

  public static PrivacyModule_ProvideOneTrustSDKFactory create(Provider<Context> contextProvider) {
    return new PrivacyModule_ProvideOneTrustSDKFactory(contextProvider);
  }

  public static OTPublishersHeadlessSDK provideOneTrustSDK(Context context) {
    return Preconditions.checkNotNullFromProvides(PrivacyModule.INSTANCE.provideOneTrustSDK(context));
  }
}
