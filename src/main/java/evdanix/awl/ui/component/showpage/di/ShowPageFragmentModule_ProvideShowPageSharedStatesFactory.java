/*
 * Hands out ShowPageSharedStates from ShowPageFragmentModule.INSTANCE through a single factory
 * returned by create. Nothing is cached here: every get calls the module again, so whether one
 * state object is shared depends on the module or on scoping outside this class. A null result
 * fails checkNotNullFromProvides.
 */
package evdanix.awl.ui.component.showpage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates;

public final class ShowPageFragmentModule_ProvideShowPageSharedStatesFactory implements Factory<ShowPageSharedStates> {
  @Override
  public ShowPageSharedStates get() {
    return provideShowPageSharedStates();
  }

  public static ShowPageFragmentModule_ProvideShowPageSharedStatesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowPageSharedStates provideShowPageSharedStates() {
    return Preconditions.checkNotNullFromProvides(ShowPageFragmentModule.INSTANCE.provideShowPageSharedStates());
  }

  private static final class InstanceHolder {
    private static final ShowPageFragmentModule_ProvideShowPageSharedStatesFactory INSTANCE = new ShowPageFragmentModule_ProvideShowPageSharedStatesFactory();
  }
}
