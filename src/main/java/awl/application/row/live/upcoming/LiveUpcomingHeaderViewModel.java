package awl.application.row.live.upcoming;

import awl.application.row.header.HeaderViewModel;

/**
 * Header data for the upcoming row: the channel logo URL and its accessibility text.
 */
public class LiveUpcomingHeaderViewModel extends HeaderViewModel {

    /** URL String to the Channel Image */
    private String channelImageUrl;

    /** Accessibility Text for the Channel Image  */
    private String channelImageAltText;

    public LiveUpcomingHeaderViewModel(String channelImageUrl, String channelImageAltText) {
        this.channelImageUrl = channelImageUrl;
        this.channelImageAltText = channelImageAltText;
    }

    /** URL String referencing the channel */
    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    /** Set the URL String for the channel Image */
    public void setChannelImageUrl(String channelImageUrl) {
        this.channelImageUrl = channelImageUrl;
    }

    /** Get the Accessibility Text String for the Channel Image */
    public String getChannelImageAltText() {
        return channelImageAltText;
    }
}
