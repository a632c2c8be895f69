/*
 * Declares the method that injects EpisodeDetailItemLayout's fields, tied to that class.
 */
package awl.application.widget.playable.series;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EpisodeDetailItemLayout.class
)
public interface EpisodeDetailItemLayout_GeneratedInjector {
  void injectEpisodeDetailItemLayout(EpisodeDetailItemLayout piEpiDetailImage);
}
