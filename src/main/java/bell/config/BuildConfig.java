package bell.config;

/**
 * The build's application, device and environment, as the tv build's flavour names them
 * (axis.androidtv.sdk.app.BuildConfig: FLAVOR_application "ctv", FLAVOR_device "androidtv",
 * FLAVOR_environment "prod").
 */
public final class BuildConfig {
  public static final Application APPLICATION = Application.CTV;
  public static final Device DEVICE = Device.ANDROID_TV;
  public static final Environment ENVIRONMENT = Environment.PROD;
}
