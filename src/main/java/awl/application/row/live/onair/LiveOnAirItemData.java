/*
 * Holds what one on-air tile needs: the current schedule item, the item after it, the channel logo
 * and its alt text, the auth and package details, and an ad unit. LiveOnAirItemLayout.ViewModel
 * reads these to build the tile's display values. The single-argument constructor builds a
 * placeholder marked by isPreload, and the view model skips it, so that tile renders empty.
 */
package awl.application.row.live.onair;

import awl.application.row.live.upcoming.LiveUpcomingContentModel;

import bond.precious.model.live.LiveScheduleContentRowItem;
import bond.raace.model.AdUnit;

/**
 * Model class for the view model for each on air tile.
 */
public class LiveOnAirItemData {
    private LiveScheduleContentRowItem item;
    private LiveScheduleContentRowItem upcomingItem;
    /**
     * The only final field, returned as is by getUpcomingModel.
     */
    private final LiveUpcomingContentModel model;
    private int axisId;
    private int itemIndex;
    private String channelLogoUrl;
    private String channelLogoAltText;
    private String channelTagName;
    private String resourceCode;
    private String destination;
    private boolean authRequired;
    private String packageName;
    private AdUnit adUnit;
    /**
     * Public and mutable. Only the placeholder constructor sets it to true, and when it is true
     * the ViewModel constructor reads nothing else from this object.
     */
    public boolean isPreload = false;

    public LiveOnAirItemData(int itemIndex, AdUnit adUnit, int axisId, String logoUrl, String logoAltText, String channelTagName,
                             LiveScheduleContentRowItem item, LiveScheduleContentRowItem upcomingItem,
                             LiveUpcomingContentModel model, String resourceCode,
                             String destination, boolean authRequired, String packageName) {
        this.axisId = axisId;
        this.adUnit = adUnit;
        this.channelLogoUrl = logoUrl;
        this.channelLogoAltText = logoAltText;
        this.channelTagName = channelTagName;
        this.item = item;
        this.upcomingItem = upcomingItem;
        this.model = model;
        this.itemIndex = itemIndex;
        this.resourceCode = resourceCode;
        this.destination = destination;
        this.authRequired = authRequired;
        this.packageName = packageName;
    }

    /**
     * Placeholder for a position whose data is not loaded yet. Every reference is null except
     * channelTagName and packageName, which are empty strings; axisId is 0 and authRequired is
     * false.
     */
    public LiveOnAirItemData(int itemIndex) {
        this(itemIndex, null, 0, null, null, "", null, null, null, null, null, false, "");
        isPreload = true;
    }

    public int getIndex() {
        return itemIndex;
    }

    public int getAxisId() {
        return axisId;
    }

    public String getChannelLogoUrl() {
        return channelLogoUrl;
    }

    public String getChannelLogoAltText() {
        return channelLogoAltText;
    }

    public String getChannelTagName() {
        return channelTagName;
    }

    public LiveScheduleContentRowItem getItem() {
        return item;
    }

    /**
     * item and upcomingItem are the only fields that can be replaced after construction; the other
     * values stay as the constructor set them.
     */
    public void setItem(LiveScheduleContentRowItem item) {
        this.item = item;
    }

    public LiveScheduleContentRowItem getUpcomingItem() {
        return upcomingItem;
    }

    public void setUpcomingItem(LiveScheduleContentRowItem item) {
        this.upcomingItem = item;
    }

    public LiveUpcomingContentModel getUpcomingModel() {
        return model;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public String getDestination() {
        return destination;
    }

    public AdUnit getAdUnit(){ return adUnit; }

    public boolean getAuthRequired(){
        return authRequired;
    }

    public String getPackageName(){
        return packageName;
    }
}
