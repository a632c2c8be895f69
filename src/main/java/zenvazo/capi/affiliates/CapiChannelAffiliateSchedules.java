package zenvazo.capi.affiliates;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a channel affiliate's schedule.
 */
public class CapiChannelAffiliateSchedules {
    @SerializedName("Items")
    public List<CapiChannelAffiliateSchedule> items;
}
