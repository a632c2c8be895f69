/*
 * Gives DisplayAdsLayout field injection from its constructor. The constructor calls inject, which
 * asks componentManager for the view component, casts it to the layout's generated injector and
 * passes this view to it. The manager is created once, on first request, and the injected flag
 * stops repeated inject calls from injecting twice.
 */
package ca.zenvazo.cravetv.row.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root Hilt base of DisplayAdsLayout: owns the view component and injects the view's members
 * when it is created.
 */
public abstract class Hilt_DisplayAdsLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Members are injected here, before any subclass constructor body runs.
   */
  Hilt_DisplayAdsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DisplayAdsLayout_GeneratedInjector) this.generatedComponent()).injectDisplayAdsLayout(UnsafeCasts.<DisplayAdsLayout>unsafeCast(this));
    }
  }
}
