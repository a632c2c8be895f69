/*
 * The three constructors pass their arguments to FrameLayout and then call inject(). None takes
 * only a Context, so callers must supply an AttributeSet. inject() sets its flag, fetches the
 * component from a lazily created ViewComponentManager, and passes this view, unchecked-cast to
 * GetSubscriptionButton, to that component's injector.
 */
package awl.application.widget.button.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the view GetSubscriptionButton: owns the view component and injects while the view is constructed,
 * so the subclass constructor can read its injected fields.
 */
public abstract class Hilt_GetSubscriptionButton extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so repeated inject() calls do nothing.
   */
  private boolean injected;

  Hilt_GetSubscriptionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_GetSubscriptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_GetSubscriptionButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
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
    // Lazy creation lets inject() obtain the manager during construction without a field
    // initializer.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GetSubscriptionButton_GeneratedInjector) this.generatedComponent()).injectGetSubscriptionButton(UnsafeCasts.<GetSubscriptionButton>unsafeCast(this));
    }
  }
}
