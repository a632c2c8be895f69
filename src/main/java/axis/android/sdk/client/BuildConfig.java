package axis.android.sdk.client;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "axis.android.sdk.client";
    public static final boolean DEVICE_MANAGEMENT_ENABLED = false;
    public static final boolean AXIS_ANALYTICS_TESTING_ENABLED = false;

    public static final boolean ANALYTICS_TRACKING_ENABLED = true;

    public static final boolean USER_ID_DISPLAYED = true;
    // Fields from product flavor: ctvAndroidtvProd
    public static final String FLAVOR_environment = "prod";
    public static final String FLAVOR_application = "ctv";
    public static final String FLAVOR_device = "androidtv";
    // Fields from build type: release
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ctvAndroidtvProd";
}
