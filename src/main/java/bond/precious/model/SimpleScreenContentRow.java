/*
 * Describes one row of a screen, such as a collection, promo banner, upsell, ad or live row. Every
 * field is final except title. The rotator constructors take their display settings from a
 * MobileSimpleRotator. The other public constructors derive a row from an existing one, replacing
 * the content, the PAPI collection id, the upsell texts, the language flag or the live rows. All
 * of them route through one private constructor. Content goes through DefensiveUtil.copyList,
 * while arrays and other objects are shared by reference with their source.
 */
package bond.precious.model;

import zenvazo.util.DefensiveUtil;

import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.SimpleAlias;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.raace.model.AdUnit;
import bond.raace.model.InternalContentApps;
import bond.raace.model.MobileSponsorshipModel;
import bond.raace.model.CollectionTypeAttribute;
import bond.raace.model.MobileContentCollectionPage;
import bond.raace.model.MobilePromoBannerImage;
import bond.raace.model.MobileSimpleRotator;
import bond.raace.model.MobileVideoStream;

import java.util.Arrays;
import java.util.List;

public class SimpleScreenContentRow {
  public final SimpleAlias alias;
  public final SimpleAlias mixedCollectionAlias;
  /**
   * The only non-final field, so a row's title can be changed after construction.
   */
  public String title;
  public final String style;
  public final String collectionType;
  public final CollectionTypeAttribute collectionTypeAttribute;
  public final String type;
  public final List<ContentRowItem> content;

  /**
   * Taken from the rotator independently of the content list, so it can differ from
   * content.size(); derived rows keep the source's count even when their content is replaced.
   */
  public final int itemCount;
  public final MobileContentCollectionPage mobileContentCollectionPage;
  public final MobileVideoStream[] videoStreams;
  public final MobilePromoBannerImage[] images;
  public final InternalContentApps internalContent;
  /** A promo banner's link and how it renders (the rotator's linkStyle, a LinkRenderStyle name). */
  public final String url;
  public final String renderAs;
  public final List<MobileSponsorshipModel> sponsorshipBrandLinks;
  public final boolean displayTotalItemCount;
  public final boolean displayTitle;
  public final boolean disableBadges;

  public final String upsellSummary;
  public final String upsellButtonCopy;
  public final String upsellLogo;
  public final int axisCollectionId;

  /** A placeholder row, published before its content is loaded. */
  public final boolean isPreload;
  /** The screen's ad unit, carried by the placeholder rows. */
  public final AdUnit adUnit;
  /** True when the row's grid can be filtered by language. */
  public final boolean containsMultiLanguage;
  /** The PAPI collection a personalized row was filled from. */
  public final String papiCollectionId;
  public final List<LiveScheduleCollectionContentRow> liveCollectionContentRows;

  public SimpleScreenContentRow(MobileSimpleRotator rotator, List<ContentRowItem> simpleContent) {
    // Defaults to a loaded row (not a placeholder) with no ad unit.
    this(rotator, simpleContent, false, null);
  }

  public SimpleScreenContentRow(MobileSimpleRotator rotator, List<ContentRowItem> simpleContent, boolean isPreload, AdUnit adUnit) {
    // Wraps the rotator's alias in a new SimpleAlias, or leaves null when the rotator has none.
    this.alias = rotator.alias != null ? new SimpleAlias(rotator.alias.namespace, rotator.alias.alias) : null;
    this.mixedCollectionAlias = rotator.mixedCollectionAlias != null ?
            new SimpleAlias(rotator.mixedCollectionAlias.namespace, rotator.mixedCollectionAlias.alias) : null;
    this.title = rotator.title;
    this.style = rotator.style;
    this.collectionType = rotator.collectionType;
    this.collectionTypeAttribute = rotator.collectionTypeAttribute;
    // The given list is passed through DefensiveUtil.copyList rather than stored as it is.
    this.content = DefensiveUtil.copyList(simpleContent);
    this.itemCount = rotator.itemCount;
    this.mobileContentCollectionPage = rotator.mobileContentCollectionPage;
    // Arrays and other rotator objects are stored by reference, shared with the rotator.
    this.videoStreams = rotator.videoStreams;
    this.upsellSummary = rotator.upsellSummary;
    this.upsellButtonCopy = rotator.upsellButtonCopy;
    this.upsellLogo = rotator.upsellLogo;
    this.type = rotator.type;
    this.images = rotator.images;
    this.internalContent = rotator.internalContent;
    this.url = rotator.url;
    this.renderAs = rotator.linkStyle;
    this.sponsorshipBrandLinks = rotator.sponsorshipBrandLinks;
    this.displayTotalItemCount = rotator.displayTotalItemCount;
    this.displayTitle = rotator.displayTitle;
    this.disableBadges = rotator.disableBadges;
    this.axisCollectionId = rotator.axisCollectionId;
    this.isPreload = isPreload;
    this.adUnit = adUnit;
    // Rows built from a rotator never carry a language flag, a PAPI id or live rows; only the
    // derived constructors set those.
    this.containsMultiLanguage = false;
    this.papiCollectionId = null;
    this.liveCollectionContentRows = null;
  }

  public SimpleScreenContentRow(SimpleScreenContentRow simple, List<ContentRowItem> simpleContent) {
    this(simple, simpleContent, false);
  }

  public SimpleScreenContentRow(SimpleScreenContentRow simple, List<ContentRowItem> simpleContent, boolean containsMultiLanguage) {
    // Accepts a null source: the PAPI id and upsell texts become null, and the private constructor
    // fills every other field with its default.
    this(simple, simpleContent, containsMultiLanguage, simple != null ? simple.papiCollectionId : null, null,
            simple != null ? simple.upsellButtonCopy : null, simple != null ? simple.upsellLogo : null,
            simple != null ? simple.upsellSummary : null, false);
  }

  public SimpleScreenContentRow(SimpleScreenContentRow simple, List<ContentRowItem> simpleContent, String papiCollectionId) {
    // Unlike the overload above, this reads the source's fields directly, so a null source throws
    // NullPointerException.
    this(simple, simpleContent, false, papiCollectionId, null, simple.upsellButtonCopy, simple.upsellLogo, simple.upsellSummary, false);
  }

  /** An upsell row: the button copy, logo and summary of the upsell replace the source row's. */
  public SimpleScreenContentRow(SimpleScreenContentRow simple, String callToActionText, String headerImageUrl,
                                String shortSummary, List<ContentRowItem> simpleContent) {
    // Keeps the source's PAPI id but turns the language flag off, sets live rows to null and
    // isPreload to false, so even a placeholder source yields a loaded row.
    this(simple, simpleContent, false, simple.papiCollectionId, null, callToActionText, headerImageUrl, shortSummary, false);
  }

  /** A live row: its channels and their schedules replace the content. */
  public SimpleScreenContentRow(SimpleScreenContentRow simple, boolean isPreload,
                                List<LiveScheduleCollectionContentRow> liveCollectionContentRows, boolean containsMultiLanguage) {
    // Reuses the source's own content list and upsell texts, so only the preload flag, live rows
    // and language flag change.
    this(simple, simple.content, containsMultiLanguage, simple.papiCollectionId, liveCollectionContentRows,
            simple.upsellButtonCopy, simple.upsellLogo, simple.upsellSummary, isPreload);
  }

  /** A null source row gives a row with no fields but the content. */
  private SimpleScreenContentRow(SimpleScreenContentRow simple, List<ContentRowItem> simpleContent, boolean containsMultiLanguage,
                                 String papiCollectionId, List<LiveScheduleCollectionContentRow> liveCollectionContentRows,
                                 String upsellButtonCopy, String upsellLogo, String upsellSummary, boolean isPreload) {
    // Builds a fresh SimpleAlias from the source's alias, while mixedCollectionAlias below is
    // shared as it is rather than rebuilt.
    this.alias = simple != null && simple.alias != null ? new SimpleAlias(simple.alias.namespace, simple.alias.alias) : null;
    this.title = simple != null ? simple.title : null;
    this.style = simple != null ? simple.style : null;
    this.collectionType = simple != null ? simple.collectionType : null;
    this.collectionTypeAttribute = simple != null ? simple.collectionTypeAttribute : null;
    this.content = DefensiveUtil.copyList(simpleContent);
    // Without a source, numbers default to 0, booleans to false and references to null.
    this.itemCount = simple != null ? simple.itemCount : 0;
    this.mobileContentCollectionPage = simple != null ? simple.mobileContentCollectionPage : null;
    this.videoStreams = simple != null ? simple.videoStreams : null;
    this.upsellSummary = upsellSummary;
    this.upsellButtonCopy = upsellButtonCopy;
    this.upsellLogo = upsellLogo;
    this.mixedCollectionAlias = simple != null ? simple.mixedCollectionAlias : null;
    this.type = simple != null ? simple.type : null;
    this.images = simple != null ? simple.images : null;
    this.internalContent = simple != null ? simple.internalContent : null;
    this.url = simple != null ? simple.url : null;
    this.renderAs = simple != null ? simple.renderAs : null;
    this.sponsorshipBrandLinks = simple != null ? simple.sponsorshipBrandLinks : null;
    this.displayTotalItemCount = simple != null && simple.displayTotalItemCount;
    this.displayTitle = simple != null && simple.displayTitle;
    this.disableBadges = simple != null && simple.disableBadges;
    this.axisCollectionId = simple != null ? simple.axisCollectionId : 0;
    // Comes from the caller, not the source, so a derived row is a placeholder only when the
    // live-row constructor passes true.
    this.isPreload = isPreload;
    // The ad unit is inherited, so rows derived from a placeholder keep the screen's ad unit.
    this.adUnit = simple != null ? simple.adUnit : null;
    this.containsMultiLanguage = containsMultiLanguage;
    this.papiCollectionId = papiCollectionId;
    this.liveCollectionContentRows = liveCollectionContentRows;
  }

  /**
   * Leaves out url, renderAs, internalContent, the sponsorship links, the display flags,
   * isPreload, adUnit, the language flag, the PAPI id and the live rows, so two rows that print
   * alike can still differ.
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
