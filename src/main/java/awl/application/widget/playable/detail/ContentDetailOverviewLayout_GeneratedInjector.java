/*
 * Declares the entry point that fills a ContentDetailOverviewLayout's injected fields.
 */
package awl.application.widget.playable.detail;

public interface ContentDetailOverviewLayout_GeneratedInjector {
  void injectContentDetailOverviewLayout(
      ContentDetailOverviewLayout contentDetailOverviewLayout);
}
