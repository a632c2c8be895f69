/*
 * Declares the one method through which a ShowPageFragment receives its injected fields.
 */
package evdanix.awl.ui.component.showpage.ui;

public interface ShowPageFragment_GeneratedInjector {
  void injectShowPageFragment(ShowPageFragment showPageFragment);
}
