/*
 * Describes one live channel row built from a MobileVideoStream. It copies the stream's fields at
 * construction, so later reassignment of those fields on the stream does not change the row. The
 * public items list starts empty and can be filled by any caller with the channel's schedule
 * entries. The second constructor takes the axis id, stream name and tag name from its arguments
 * instead of the stream.
 */
package bond.precious.model.live;

import bond.precious.model.content.ContentRowItem;
import bond.raace.model.AdUnit;
import bond.raace.model.MobileVideoStream;

import java.util.ArrayList;
import java.util.List;

public class LiveScheduleCollectionContentRow {

    private final int axisId;
    private final String tagName;
    private final String streamName;
    private final String channelLogoUrl;
    private final String channelLogoAltText;
    private final String subscriptionPackage;
    private final String resourceCode;
    private final AdUnit adUnit;
    /** The CAPI destination the channel's schedule is asked of: the stream's package. */
    private final String destination;
    private final boolean authRequired;

    /**
     * The reference is final but the list is mutable. Each instance gets its own empty list.
     */
    public final List<ContentRowItem> items = new ArrayList<>();

    /**
     * Every field comes straight from the stream; packageName becomes destination.
     */
    public LiveScheduleCollectionContentRow(MobileVideoStream stream) {

        this.axisId = stream.axisId;
        this.tagName = stream.tagName;
        this.streamName = stream.streamName;
        this.channelLogoUrl = stream.logoRef;
        this.channelLogoAltText = stream.logoAlt;
        this.subscriptionPackage = stream.subscriptionPackage;
        this.resourceCode = stream.resourceCode;
        this.adUnit = stream.adUnit;
        this.destination = stream.packageName;
        this.authRequired = stream.authRequired;
    }

    /**
     * The stream supplies only the logo, package, resource code, ad unit, destination and auth
     * flag. The axis id, stream name and tag name come from the arguments, so these can differ
     * from the stream's own values.
     */
    public LiveScheduleCollectionContentRow(MobileVideoStream stream, int axisId, String streamName, String tagName) {

        this.channelLogoUrl = stream.logoRef;
        this.channelLogoAltText = stream.logoAlt;
        this.subscriptionPackage = stream.subscriptionPackage;
        this.resourceCode = stream.resourceCode;
        this.axisId = axisId;
        this.streamName = streamName;
        this.tagName = tagName;
        this.adUnit = stream.adUnit;
        this.destination = stream.packageName;
        this.authRequired = stream.authRequired;
    }

    public String getDestination() {
        return destination;
    }

    /**
     * A copy of stream.authRequired taken at construction.
     */
    public boolean getAuthRequired() {
        return authRequired;
    }

    public int getAxisId() {
        return axisId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getChannelLogoUrl() {
        return channelLogoUrl;
    }

    public String getChannelLogoAltText() {
        return channelLogoAltText;
    }

    public String getSubscriptionPackage() {
        return subscriptionPackage;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public AdUnit getAdUnit() {
        return adUnit;
    }
}
