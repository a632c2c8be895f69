/*
 * Supplies FeaturedItemLayout's injected fields from a view component held by this generic
 * AbstractItemLayout subclass. Each constructor lets AbstractItemLayout finish, then calls inject.
 * inject reaches the component through componentManager, which creates the manager the first time
 * it is asked.
 */
package awl.application.row.featured;

import android.content.Context;
import android.util.AttributeSet;
import awl.application.row.AbstractItemLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the view FeaturedItemLayout: owns the view component and injects while the view is constructed,
 * so the subclass constructor can read its injected fields.
 */
public abstract class Hilt_FeaturedItemLayout<VM> extends AbstractItemLayout<VM> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FeaturedItemLayout(Context context) {
    super(context);
    // Injection happens after the superclass constructor, so that constructor cannot yet rely on
    // injected fields.
    inject();
  }

  Hilt_FeaturedItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FeaturedItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the view's component does not come from a hosting fragment.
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
      // Set ahead of the injector call, so any later inject returns at once.
      injected = true;
      ((FeaturedItemLayout_GeneratedInjector) this.generatedComponent()).injectFeaturedItemLayout(UnsafeCasts.<FeaturedItemLayout>unsafeCast(this));
    }
  }
}
