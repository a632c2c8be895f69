/*
 * Declares the entry point that fills a ContentDetailMaturityRatingsInfoLayout's injected fields.
 */
package awl.application.widget.playable.detail;

public interface ContentDetailMaturityRatingsInfoLayout_GeneratedInjector {
  void injectContentDetailMaturityRatingsInfoLayout(
      ContentDetailMaturityRatingsInfoLayout contentDetailMaturityRatingsInfoLayout);
}
