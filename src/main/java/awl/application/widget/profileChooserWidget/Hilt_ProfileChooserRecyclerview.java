/*
 * The three constructors, none taking a style resource, pass their arguments to LinearLayout and
 * call inject(). inject() sets its flag and reaches a ViewComponentManager that componentManager()
 * creates on demand, then gets the component from it. It casts that component to the generated
 * injector and injects this view, unchecked-cast to ProfileChooserRecyclerview.
 */
package awl.application.widget.profileChooserWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the view ProfileChooserRecyclerview: owns the view component and injects while the view is constructed,
 * so the subclass constructor can read its injected fields.
 */
public abstract class Hilt_ProfileChooserRecyclerview extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so a second call returns without injecting again.
   */
  private boolean injected;

  Hilt_ProfileChooserRecyclerview(Context context) {
    super(context);
    inject();
  }

  Hilt_ProfileChooserRecyclerview(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ProfileChooserRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }


  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // An override here runs from the constructor path, before subclass fields are set.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created once; later calls return the cached manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileChooserRecyclerview_GeneratedInjector) this.generatedComponent()).injectProfileChooserRecyclerview(UnsafeCasts.<ProfileChooserRecyclerview>unsafeCast(this));
    }
  }
}
