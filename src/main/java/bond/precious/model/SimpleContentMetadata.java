/*
 * Exposes a content item's main text, sub text and integer progress.
 */
package bond.precious.model;

public interface SimpleContentMetadata {
  String getMainText();
  String getSubText();
  int getProgress();
}
