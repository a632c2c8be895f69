/*
 * Checks that a stored download row and its movie metadata, read back through OfflineMovie, keep
 * both ratings.
 */
package ca.zenvazo.lib.bond.offline.model;

import static org.junit.Assert.assertEquals;

import awl.application.v4.odl.OdlMetadataDto;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataMovie;
import org.junit.Test;

/** A stored download as the Downloads screen reads it back. */
public class OfflineVideoTest {

  @Test
  public void aStoredDownloadKeepsItsQfrRatingBesideItsAgvot() {
    DownloadDto stored = new DownloadDto();
    stored.setContentId(7001);
    stored.setAgvot("14+");
    stored.setQfrCode("13+");
    MetadataMovie movie = new MetadataMovie();
    movie.setTitle("Paper Kite");

    // The ratings in OdlMetadataDto come from the wrapped row, so 14+ and 13+ come back unchanged.
    OdlMetadataDto shown = new OdlMetadataDto(new OfflineMovie(stored, movie));

    assertEquals("14+", shown.getAgvot());
    assertEquals("13+", shown.getQfrCode());
  }
}
