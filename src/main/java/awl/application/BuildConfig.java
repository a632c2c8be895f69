/**
 * Build constants of the phone app, as the Android build would generate them for its debug build.
 */
package awl.application;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "awl.application";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Field from build type: debug. Shows the developer options (environment switch) and logs HTTP bodies.
  public static final boolean DEVELOPER_OPTIONS = true;
}
