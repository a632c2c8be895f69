/*
 * Gives the Cast framework its options: the receiver application id taken from AppConfig, plus
 * media options for the playback notification and the expanded controller screen. The framework
 * creates this class rather than having it injected, so it reaches AppConfig through a Hilt entry
 * point on the application context.
 */
package awl.application.chromecast;

import android.content.Context;

import awl.application.MainActivity;

import ca.zenvazo.jasper.common.cast.JasperCastExpandedControllerActivity;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.application.AppConfig;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
  @Override
  public CastOptions getCastOptions(Context context) {
    CastOptionsProviderEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), CastOptionsProviderEntryPoint.class);
    // These are zero-based indices into the four actions below, so the compact notification shows
    // TOGGLE_PLAYBACK and STOP_CASTING.
    int[] buttonsForCompactView = { 1, 3 };

    // customize notification controls for chromecast
    NotificationOptions options = new NotificationOptions.Builder()
      .setActions(Arrays.asList("com.google.android.gms.cast.framework.action.REWIND",
                  "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                  "com.google.android.gms.cast.framework.action.FORWARD",
                  "com.google.android.gms.cast.framework.action.STOP_CASTING"),buttonsForCompactView)
      .setTargetActivityClassName(MainActivity.class.getName())
      .build();

    // customize the chromecast expanded controller UI
    CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
      .setNotificationOptions(options)
      .setExpandedControllerActivityClassName(JasperCastExpandedControllerActivity.class.getName())
      .build();

    // The receiver id is read from AppConfig on every call to getCastOptions rather than stored in
    // this class.
    return new CastOptions.Builder()
      .setReceiverApplicationId(hiltEntryPoint.appConfig().getCHROMECAST_RECEIVER_APP_ID())
      .setCastMediaOptions(mediaOptions)
      .build();
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // Null means no session providers beyond the default Cast one are supplied.
    return null;
  }

  /**
   * Lets this framework-created class fetch the singleton AppConfig; fromApplication can resolve
   * it only while it stays installed in SingletonComponent.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  interface CastOptionsProviderEntryPoint {

    AppConfig appConfig();
  }
}
