package awl.application.v4.odl.screen;

/**
 * The component implements this and calls it to fill an OdlScreenDownloadsFragment's fields.
 */
public interface OdlScreenDownloadsFragment_GeneratedInjector {
  void injectOdlScreenDownloadsFragment(OdlScreenDownloadsFragment odlScreenDownloadsFragment);
}
