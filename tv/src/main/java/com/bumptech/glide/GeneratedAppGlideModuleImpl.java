/*
 * Gives Glide the app's AxisGlideModule through the generated-module hook: the constructor makes
 * one instance, and options, component registration and the manifest-parsing choice are each
 * forwarded to it.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import axis.android.sdk.client.util.image.AxisGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Registers the tv app's AppGlideModule with Glide, in the form Glide's annotation processor
 * generates (the build compiles without annotation processing).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * The single module instance that every forwarding callback below uses.
   */
  private final AxisGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new AxisGlideModule();
    // The debug line is written only when the "Glide" tag is loggable at DEBUG level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: axis.android.sdk.client.util.image.AxisGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no module class found by manifest parsing is skipped.
    return Collections.emptySet();
  }
}
