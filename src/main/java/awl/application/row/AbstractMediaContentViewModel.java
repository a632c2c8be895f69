/*
 * Base view model for a playable media item, built from a MobileAxisContent or an
 * InternalContentApps record, or restored from a Parcel. The constructors copy identifiers, title,
 * type, playback options and auth constraints from the source, and each source fills a somewhat
 * different set of fields. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order; fields outside that set are not carried across a parcel round trip.
 */
package awl.application.row;

import android.os.Parcel;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.AdUnit;
import bond.raace.model.InternalContentApps;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileSimpleAxisSeason;

import java.util.List;

public abstract class AbstractMediaContentViewModel extends AbstractViewModel {
    protected int axisId;
    protected String title;
    protected String imageUrl;
    protected String agvot;
    protected String type;
    protected String playerDestCode;
    protected String contentType;

    protected int playbackPosition;
    protected int offset;

    protected MobileAxisContent.AvailablePlaybackOption[] availablePlaybackOptions;
    protected List<MobileAxisContent.AuthConstraint> authConstraints;

    /**
     * Default subscription codes for items built from content records; the Parcel constructor
     * replaces this with the parcelled array.
     */
    protected String[] subscriptionCodes = { "CRAVETV" };
    /**
     * Starts empty rather than null; the MobileAxisContent constructor replaces it with the
     * record's codes.
     */
    protected String[] resourceCodes = new String[0];
    protected InternalContentApps internalContentApps;
    protected AdUnit adUnit;

    protected MobileSimpleAxisSeason[] seasons;

    /**
     * Not written to the parcel, so it resets to 0 after a round trip.
     */
    private int horizontalPosition;
    protected int axisMediaAxisId;
    protected boolean previewMode;
    protected String originalPlaybackLanguage;

    protected AbstractMediaContentViewModel() {
        //Do nothing.
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, after the superclass's own
     * fields; e.g. axisId is the first value read here because it is the first one written after
     * super.writeToParcel. Fields that are not parcelled, such as contentType, previewMode and
     * seasons, come back with their defaults, and resourceCodes comes back as an empty array.
     */
    public AbstractMediaContentViewModel(Parcel in) {
        super(in);
        this.axisId = in.readInt();
        this.subscriptionCodes = in.createStringArray();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.agvot = in.readString();
        this.type = in.readString();
        this.playbackPosition = in.readInt();
        this.offset = in.readInt();
        this.playerDestCode = in.readString();
        this.availablePlaybackOptions = in.createTypedArray(MobileAxisContent.AvailablePlaybackOption.CREATOR);
        this.authConstraints = in.createTypedArrayList(MobileAxisContent.AuthConstraint.CREATOR);
        this.adUnit = in.readParcelable(AdUnit.class.getClassLoader());
    }

    protected AbstractMediaContentViewModel(MobileAxisContent mobileAxisContent) {
        // Passing a null aspect ratio skips the image lookup, so imageUrl stays null for items
        // built this way.
        this(mobileAxisContent, null);
    }

    protected AbstractMediaContentViewModel(InternalContentApps internalContentApps) {
        // Unlike the MobileAxisContent path, this one sets no image, ad unit, resource codes or
        // agvot, and it copies the original spoken language unconditionally.
        this.alias = internalContentApps.getAlias().alias;
        this.axisId = internalContentApps.getAxisId();
        this.type = internalContentApps.getType();
        this.title = internalContentApps.getTitle();
        this.availablePlaybackOptions = internalContentApps.getUserAvailablePlaybackOptions();
        this.authConstraints = internalContentApps.getAuthConstraints();
        this.originalPlaybackLanguage = internalContentApps.getOriginalSpokenLanguage();
        this.internalContentApps = internalContentApps;
        this.seasons = internalContentApps.getSeasons();
    }

    protected AbstractMediaContentViewModel(MobileAxisContent mobileAxisContent, AspectRatio aspectRatio) {
        // alias is inherited from AbstractViewModel and is taken from the nested alias object,
        // which must be present.
        this.alias = mobileAxisContent.alias.alias;
        this.axisId = mobileAxisContent.axisId;
        this.title = mobileAxisContent.title;


        if (aspectRatio != null) {
            // ImageUtil picks the URL from the content's images for the requested aspect ratio.
            this.imageUrl = ImageUtil.getImageUrl(mobileAxisContent.images, aspectRatio);
        }

        this.agvot = mobileAxisContent.agvotCode;
        this.type = mobileAxisContent.type;
        this.availablePlaybackOptions = mobileAxisContent.userAvailablePlaybackOptions;
        this.authConstraints = mobileAxisContent.authConstraints;
        this.adUnit = mobileAxisContent.adUnit;

        // The original spoken language is kept only when more than one playback language exists;
        // e.g. a single language leaves it null, while two or more copy it.
        if (mobileAxisContent.availablePlaybackLanguages != null && mobileAxisContent.availablePlaybackLanguages.length > 1) {
            originalPlaybackLanguage = mobileAxisContent.originalSpokenLanguage;
        }
        this.resourceCodes = mobileAxisContent.resourceCodes;
        this.axisMediaAxisId = mobileAxisContent.axisMediaAxisID;
        this.contentType = mobileAxisContent.contentType;
        this.previewMode = mobileAxisContent.previewMode;
    }

    public int getAxisId() {
        return axisId;
    }

    public void setAxisId(int axisId) {
        this.axisId = axisId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAgvot() {
        return agvot;
    }

    public void setAgvot(String agvot) {
        this.agvot = agvot;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPlaybackPosition(int playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public int getOffset() { return offset; }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public AdUnit getAdUnit() {
        return adUnit;
    }

    public String[] getResourceCodes() {
        return resourceCodes;
    }

    public MobileAxisContent.AvailablePlaybackOption[] getAvailablePlaybackOptions() {
        return availablePlaybackOptions;
    }

    public void setAvailablePlaybackOptions(MobileAxisContent.AvailablePlaybackOption[] availablePlaybackOptions) {
        this.availablePlaybackOptions = availablePlaybackOptions;
    }

    public List<MobileAxisContent.AuthConstraint> getAuthConstraints() {
        return authConstraints;
    }

    public void setAuthConstraints(List<MobileAxisContent.AuthConstraint> authConstraints) {
        this.authConstraints = authConstraints;
    }

    public int getAxisMediaAxisId() {
        return axisMediaAxisId;
    }

    public InternalContentApps getInternalContent() {
        return internalContentApps;
    }

    public String getOriginalPlaybackLanguage() {
        return originalPlaybackLanguage;
    }

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public void setHorizontalPosition(int t_horizontalPosition) {
        horizontalPosition = t_horizontalPosition;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean getPreviewMode() {
        return previewMode;
    }

    /**
     * Writes the superclass fields first, then this class's fields in the order the Parcel
     * constructor reads them; a new field must be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.axisId);
        dest.writeStringArray(this.subscriptionCodes);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeString(this.agvot);
        dest.writeString(this.type);
        dest.writeInt(this.playbackPosition);
        dest.writeInt(this.offset);
        dest.writeString(this.playerDestCode);
        // The typed array and typed list pair with createTypedArray and createTypedArrayList in
        // the constructor, which use each type's CREATOR.
        dest.writeTypedArray(this.availablePlaybackOptions, flags);
        dest.writeTypedList(this.authConstraints);
        // The value is read back with the AdUnit class loader, so the parcelled object must be an
        // AdUnit.
        dest.writeParcelable(this.adUnit, flags);
    }
}
