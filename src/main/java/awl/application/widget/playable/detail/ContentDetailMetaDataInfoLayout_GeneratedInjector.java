/*
 * Declares the entry point that fills a ContentDetailMetaDataInfoLayout's injected fields.
 */
package awl.application.widget.playable.detail;

public interface ContentDetailMetaDataInfoLayout_GeneratedInjector {
  void injectContentDetailMetaDataInfoLayout(
      ContentDetailMetaDataInfoLayout contentDetailMetaDataInfoLayout);
}
