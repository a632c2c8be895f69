package bond.precious.model;

import bond.raace.model.AdUnit;
import bond.raace.model.MobileSimpleRotator;

import java.util.ArrayList;

/**
 * An ad row built from a rotator with an always-empty content list. Its title and type hide the
 * same-named superclass fields, though both copy the rotator.
 */
public class DisplayAdContentRow extends SimpleScreenContentRow{
  public final String title;
  public final String type;
  public final AdUnit adunit;
  public final int position;

  /** An ad row whose position in the screen is not known (-1). */
  public DisplayAdContentRow(MobileSimpleRotator rotator, AdUnit adUnit) {
    this(rotator, adUnit, -1);
  }

  public DisplayAdContentRow(MobileSimpleRotator rotator, AdUnit adUnit, int position) {
    super(rotator, new ArrayList<>(), false, adUnit); // the row's ad unit, which the home adapter reads
    title = rotator.title;
    type = rotator.type;
    adunit = adUnit;
    this.position = position;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public AdUnit getAdunit() {
    return adunit;
  }

  public int getPosition() {
    return position;
  }
}
