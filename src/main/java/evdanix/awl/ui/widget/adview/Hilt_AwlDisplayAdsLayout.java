/*
 * Injects this FrameLayout's members from its constructor, so they are set before any subclass
 * constructor body runs. The component manager is made on the first componentManager() call and
 * reused; inject() reaches it through generatedComponent().
 */
package evdanix.awl.ui.widget.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root Hilt base of AwlDisplayAdsLayout: owns the view component and injects the view's members
 * when it is created.
 */
public abstract class Hilt_AwlDisplayAdsLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call, which the constructor's inject() makes.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_AwlDisplayAdsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // The flag keeps any later inject() call from injecting again.
    if (!injected) {
      injected = true;
      ((AwlDisplayAdsLayout_GeneratedInjector) this.generatedComponent()).injectAwlDisplayAdsLayout(UnsafeCasts.<AwlDisplayAdsLayout>unsafeCast(this));
    }
  }
}
