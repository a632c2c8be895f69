package ca.zenvazo.lib.bond.api.capi;

import zenvazo.capi.Capi;
import zenvazo.capi.affiliates.CapiChannelAffiliateSchedules;
import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.network.Network;
import zenvazo.network.NetworkConfig;

import bond.SimpleBondApiClient;
import bond.core.BondProvider;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * A client for the API layer
 */
@Deprecated
public class CapiApiClient extends SimpleBondApiClient<CapiApiClient.Api>
{
    private final Capi capi;

    private final String platform = "atexace";

    public CapiApiClient(BondProvider bondProvider)
    {
        // The constructor fetches the CAPI network config once for the superclass and again here;
        // the Capi instance uses that config's base URI.
        super(bondProvider.getNetworkConfigProvider().getCapiNetworkConfig(), bondProvider, false);
        NetworkConfig capiNetworkConfig = bondProvider.getNetworkConfigProvider().getCapiNetworkConfig();
        capi = new Capi(capiNetworkConfig.getBaseUri());
    }

    /**
     * Get the current and next channel airing for a specific date range
     *
     * @param affiliateCode The code
     * @param listener  The listener to get the response
     */
    public Call<CapiChannelAffiliateSchedules> getChannelAffiliateSchedules(String destination, String affiliateCode,
        String startTime, String endTime, AbstractNetworkRequestListener<CapiChannelAffiliateSchedules> listener)
    {
        // The include list is always "[details]", the only value passed to getIncludeValue.
        Call<CapiChannelAffiliateSchedules> call = getApi().getChannelAffiliateSchedules(destination, platform, affiliateCode,
                startTime, endTime, getIncludeValue("details"));
        call.enqueue(listener);
        return call;
    }

    // Builds a bracketed, comma-separated include list, e.g. "[a,b]".
    private String getIncludeValue(String... values)
    {
        // Returns null for no values; Retrofit leaves out a @Query parameter whose value is null.
        if (values == null || values.length == 0)
        {
            return null;
        }
        final StringBuilder sb = new StringBuilder("[");
        for (String s : values)
        {
            sb.append(s);
            sb.append(",");
        }
        // Each value is followed by a comma, so the last character is always a comma. Replacing it
        // closes the list: ("a","b") builds "[a,b," and becomes "[a,b]".
        int len = sb.length();
        return sb.replace(len - 1, len, "]").toString();
    }

    /**
     * Get the manifest at the given URL.
     *
     * @param key The URL of the manifest.
     * @param listener The listener to get the response
     */
    public Call<String> getManifestDownloadUrl(String key, AbstractNetworkRequestListener<String> listener)
    {
        // Bearer authorization is selected on the client before the manifest call is created.
        setAuthorizationMethod(AuthorizationMethod.BEARER);
        Call<String> call = getApi().getManifest(key);
        call.enqueue(listener);
        return call;
    }

    public void getRegionalLiveStream(String destination, int contentCollectionId, String postalCode, 
        AbstractNetworkRequestListener<CapiContents> listener)
    {
        // A null postalCode throws NullPointerException here, before any request is made. The
        // include list is fixed to Id, Tags and Media.Id.
        getApi().getContents(destination, platform, contentCollectionId, "[Id,Tags,Media.Id]", postalCode.toLowerCase()).enqueue(listener);
    }
    
    @Override
    protected Api buildApi(Network.Builder builder)
    {
        return builder.build().newRetrofitClient(Api.class);
    }

    /**
     * The REST methods supported by the client class
     */
    interface Api
    {
        /**
         * Shared query name for the include list, so both endpoints send the same parameter.
         */
        String INCLUDE = "$include";

        /**
         * Get current and next channel airing.
         */
        @GET("/destinations/{destination}/platforms/{platform}/channelAffiliates/{code}/schedules")
        Call<CapiChannelAffiliateSchedules> getChannelAffiliateSchedules(
                @Path("destination") String destination,
                @Path("platform") String platform,
                @Path("code") String code,
                @Query("StartTime") String dateStartTime,
                @Query("EndTime") String dateEndTime,
                @Query(INCLUDE) String include);

        /**
         * Get the manifest at the given URL
         */
        @GET
        Call<String> getManifest(@Url String key);

        /**
         * Catch all CAPI getContents, filtered by postal code
         */
        @GET("/destinations/{destination}/platforms/{platform}/collections/{collectionId}/contents")
        Call<CapiContents> getContents(
                @Path("destination") String destination,
                @Path("platform") String platform,
                @Path("collectionId") int collectionId,
                @Query(INCLUDE) String include,
                @Query("ContentPackages.Constraints.Geo.PostalCode") String postalCode);        
    }
}
