/*
 * Injects PromoTeaserItemLayout's fields through a view component owned by this AbstractItemLayout
 * subclass, keeping its VM type parameter. Each of the three constructors finishes the
 * AbstractItemLayout constructor and then calls inject, which builds the component manager on
 * first use.
 */
package awl.application.row.carousel;

import android.content.Context;
import android.util.AttributeSet;
import awl.application.row.AbstractItemLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the view PromoTeaserItemLayout: owns the view component and injects while the view is constructed,
 * so the subclass constructor can read its injected fields.
 */
public abstract class Hilt_PromoTeaserItemLayout<VM> extends AbstractItemLayout<VM> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PromoTeaserItemLayout(Context context) {
    super(context);
    // Runs only once the AbstractItemLayout constructor has returned, so code run by that
    // constructor sees no injected fields yet.
    inject();
  }

  Hilt_PromoTeaserItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PromoTeaserItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the component is not taken from a fragment hosting the view.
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
      // Set before injecting, so later calls to inject do nothing.
      injected = true;
      ((PromoTeaserItemLayout_GeneratedInjector) this.generatedComponent()).injectPromoTeaserItemLayout(UnsafeCasts.<PromoTeaserItemLayout>unsafeCast(this));
    }
  }
}
