package com.permutive.android;

/**
 * The analytics SDK library's build settings. A release build of the library sends no client
 * time with its metrics (the server stamps them).
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.permutive.android";
  public static final boolean ENABLE_METRIC_DATETIME = false;
}
