/*
 * Hilt setup for the application: holds the singleton component and injects the application's
 * members at the start of onCreate.
 */
package awl.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AwlApplication: owns the singleton component and injects the application before
 * its onCreate code runs.
 */
public abstract class Hilt_AwlApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Built with the application itself as the context module's context. The manager calls this
      // supplier when the component is first requested.
      return DaggerAwlApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AwlApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super.onCreate first finds
    // its fields set afterwards.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes a second call inject nothing.
    if (!injected) {
      injected = true;
      ((AwlApplication_GeneratedInjector) generatedComponent()).injectAwlApplication(UnsafeCasts.<AwlApplication>unsafeCast(this));
    }
  }
}
