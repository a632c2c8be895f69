/*
 * Hooks this activity into dependency injection in a set order: the constructor registers a
 * context-available listener whose callback runs inject(), onCreate then prepares the saved-state
 * handle holder, and onDestroy clears it. The component manager is built on first use and shared
 * by generatedComponent(), inject() and the holder setup. The injected flag turns any later
 * context callbacks into no-ops.
 */
package evdanix.awl.player.jasper;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root Hilt base of the player activities: owns the activity component, injects once a context
 * is available, and hands Hilt's view-model factory (JasperViewModel) to the activity.
 */
public abstract class Hilt_AbstractJasperPlayerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager another thread
   * has finished assigning.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context-available callback skips injection.
   */
  private boolean injected = false;

  Hilt_AbstractJasperPlayerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Only an application that is a component manager yields a holder; otherwise the field stays
   * null, which onDestroy checks. An invalid holder is given the default creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Subclasses must call super.onCreate, or the saved-state holder is never set up.
   */
  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to this activity's injector interface and has it fill the activity's
   * injected members.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AbstractJasperPlayerActivity_GeneratedInjector) this.generatedComponent()).injectAbstractJasperPlayerActivity(UnsafeCasts.<AbstractJasperPlayerActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the superclass factory, which serves view models that have no Hilt binding.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
