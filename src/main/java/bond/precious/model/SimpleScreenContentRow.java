package bond.precious.model;

import zenvazo.util.DefensiveUtil;

import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.SimpleAlias;
import bond.raace.model.BaseRaaceContent;
import bond.raace.model.CollectionTypeAttribute;
import bond.raace.model.MobileContentCollectionPage;
import bond.raace.model.MobilePromoBannerImage;
import bond.raace.model.MobileSimpleRotator;
import bond.raace.model.MobileVideoStream;

import java.util.Arrays;
import java.util.List;

/**
 * A display row built either from a rotator or from another row with new content. Arrays and
 * nested model objects are shared with the source rather than rebuilt.
 */
public class SimpleScreenContentRow {
  public final SimpleAlias alias;
  public final SimpleAlias mixedCollectionAlias;
  public final String title;
  public final String style;
  public final String collectionType;
  public final CollectionTypeAttribute collectionTypeAttribute;
  public final String type;
  public final List<ContentRowItem> content;

  public final int itemCount;
  public final MobileContentCollectionPage mobileContentCollectionPage;
  public final MobileVideoStream[] videoStreams;
  public final MobilePromoBannerImage[] images;
  public final BaseRaaceContent internalContent;

  public final String upsellSummary;
  public final String upsellButtonCopy;
  public final String upsellLogo;
  public final int axisCollectionId;

  public SimpleScreenContentRow(MobileSimpleRotator rotator, List<ContentRowItem> simpleContent) {
    // The alias is rebuilt as a new SimpleAlias with the namespace passed first.
    this.alias = rotator.alias != null ? new SimpleAlias(rotator.alias.namespace, rotator.alias.alias) : null;
    this.mixedCollectionAlias = rotator.mixedCollectionAlias != null ?
            new SimpleAlias(rotator.mixedCollectionAlias.alias, rotator.mixedCollectionAlias.namespace) : null;
    this.title = rotator.title;
    this.style = rotator.style;
    this.collectionType = rotator.collectionType;
    this.collectionTypeAttribute = rotator.collectionTypeAttribute;
    this.content = DefensiveUtil.copyList(simpleContent);
    this.itemCount = rotator.itemCount;
    this.mobileContentCollectionPage = rotator.mobileContentCollectionPage;
    this.videoStreams = rotator.videoStreams;
    this.upsellSummary = rotator.upsellSummary;
    this.upsellButtonCopy = rotator.upsellButtonCopy;
    this.upsellLogo = rotator.upsellLogo;
    this.type = rotator.type;
    this.images = rotator.images;
    this.internalContent = rotator.internalContent;
    this.axisCollectionId = rotator.axisCollectionId;
  }

  /**
   * Takes every field from an existing row but replaces its content. mixedCollectionAlias is
   * shared with the source row, while alias is rebuilt.
   */
  public SimpleScreenContentRow(SimpleScreenContentRow simple, List<ContentRowItem> simpleContent) {
    this.alias = simple.alias != null ? new SimpleAlias(simple.alias.namespace, simple.alias.alias) : null;
    this.title = simple.title;
    this.style = simple.style;
    this.collectionType = simple.collectionType;
    this.collectionTypeAttribute = simple.collectionTypeAttribute;
    this.content = DefensiveUtil.copyList(simpleContent);
    this.itemCount = simple.itemCount;
    this.mobileContentCollectionPage = simple.mobileContentCollectionPage;
    this.videoStreams = simple.videoStreams;
    this.upsellSummary = simple.upsellSummary;
    this.upsellButtonCopy = simple.upsellButtonCopy;
    this.upsellLogo = simple.upsellLogo;
    this.mixedCollectionAlias = simple.mixedCollectionAlias;
    this.type = simple.type;
    this.images = simple.images;
    this.internalContent = simple.internalContent;
    this.axisCollectionId = simple.axisCollectionId;
  }

  /**
   * Arrays are printed element by element through Arrays.toString. internalContent is left out of
   * this string.
   */
  @Override
  public String toString() {
    return "SimpleScreenContentRow{" +
        "alias=" + alias +
        ", mixedCollectionAlias=" + mixedCollectionAlias +
        ", title='" + title + '\'' +
        ", style='" + style + '\'' +
        ", collectionType='" + collectionType + '\'' +
        ", collectionTypeAttribute='" + collectionTypeAttribute + '\'' +
        ", content=" + content +
        ", itemCount=" + itemCount +
        ", pagination=" + mobileContentCollectionPage +
        ", videoStreams=" + Arrays.toString(videoStreams) +
        ", upsellSummary='" + upsellSummary + '\'' +
        ", upsellButtonCopy='" + upsellButtonCopy + '\'' +
        ", upsellLogo='" + upsellLogo + '\'' +
        ", type = '" + type + '\'' +
        ", images=" + Arrays.toString(images) +
        ", axisCollectionId=" + axisCollectionId +
        '}';
  }
}
