/*
 * Supplies the ShowPageEventReceiver that ShowPageFragmentModule.INSTANCE provides, through one
 * shared factory returned by create. Each get calls the module method again, and
 * checkNotNullFromProvides throws a NullPointerException if that method returns null instead of a
 * receiver.
 */
package evdanix.awl.ui.component.showpage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver;

public final class ShowPageFragmentModule_ProvideShowPageEventReceiverFactory implements Factory<ShowPageEventReceiver> {
  @Override
  public ShowPageEventReceiver get() {
    return provideShowPageEventReceiver();
  }

  public static ShowPageFragmentModule_ProvideShowPageEventReceiverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowPageEventReceiver provideShowPageEventReceiver() {
    return Preconditions.checkNotNullFromProvides(ShowPageFragmentModule.INSTANCE.provideShowPageEventReceiver());
  }

  private static final class InstanceHolder {
    private static final ShowPageFragmentModule_ProvideShowPageEventReceiverFactory INSTANCE = new ShowPageFragmentModule_ProvideShowPageEventReceiverFactory();
  }
}
