/*
 * Declares the entry point that fills a ContentDetailEpisodesLayout's injected fields.
 */
package awl.application.widget.playable.detail;

public interface ContentDetailEpisodesLayout_GeneratedInjector {
  void injectContentDetailEpisodesLayout(ContentDetailEpisodesLayout contentDetailEpisodesLayout);
}
