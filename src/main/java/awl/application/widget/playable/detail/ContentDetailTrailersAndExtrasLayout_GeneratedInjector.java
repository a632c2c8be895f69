/*
 * Declares the single method through which a ContentDetailTrailersAndExtrasLayout instance gets
 * its injected fields.
 */
package awl.application.widget.playable.detail;

public interface ContentDetailTrailersAndExtrasLayout_GeneratedInjector {
  void injectContentDetailTrailersAndExtrasLayout(
      ContentDetailTrailersAndExtrasLayout contentDetailTrailersAndExtrasLayout);
}
