/*
 * All constructors delegate to LinearLayout and then call inject(), which runs its body only on
 * the first call. That body sets the flag and gets the component via generatedComponent() from a
 * ViewComponentManager built on first access. It casts the component to the generated injector and
 * injects this view as an EpisodeDetailItemLayout.
 */
package awl.application.widget.playable.series;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the view EpisodeDetailItemLayout: owns the view component and injects while the view is constructed,
 * so the subclass constructor can read its injected fields.
 */
public abstract class Hilt_EpisodeDetailItemLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager() and kept for later component lookups.
   */
  private ViewComponentManager componentManager;

  /**
   * The flag is set before injecting, so even a re-entrant call skips injection.
   */
  private boolean injected;

  Hilt_EpisodeDetailItemLayout(Context context) {
    super(context);
    // Injection follows super(), so the LinearLayout is fully constructed first.
    inject();
  }

  Hilt_EpisodeDetailItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_EpisodeDetailItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_EpisodeDetailItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Passing false requests a manager without fragment bindings.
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
      ((EpisodeDetailItemLayout_GeneratedInjector) this.generatedComponent()).injectEpisodeDetailItemLayout(UnsafeCasts.<EpisodeDetailItemLayout>unsafeCast(this));
    }
  }
}
