/*
 * Base for media content buttons: the subclass supplies the layout, and the constructor inflates
 * it. It creates a presenter only when the host activity is a WindowComponent, listens to its own
 * clicks and starts hidden. setViewModel shows the button only for a model with a non-empty label,
 * and a click forwards the view and current model to the registered listener. The nested ViewModel
 * is Parcelable; its Parcel constructor reads fields in the order writeToParcel writes them.
 * PromoTeaserButtonViewModel appends two positions after those.
 */
package awl.application.widget.button.media;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import awl.application.app.base.WindowComponent;
import awl.application.mvp.MediaContentButtonMvpContract;
import awl.application.row.AbstractMediaContentViewModel;

import bond.raace.model.AdUnit;
import bond.raace.model.InternalContentApps;
import bond.raace.model.LinkType;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisSeason;
import bond.raace.model.MobileButtonStyle;
import bond.raace.model.MobileLink;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import evdanix.awl.ui.component.cta.CTAButtonState;

import java.util.List;

public abstract class AbstractMediaContentButtonLayout extends LinearLayout implements View.OnClickListener, MediaContentButtonMvpContract.View {

    /**
     * May be null; onClick forwards it unchanged.
     */
    protected ViewModel viewModel;
    /**
     * Stays null when the host activity is not a WindowComponent.
     */
    protected MediaContentButtonPresenter presenter;
    protected MediaContentButtonMvpContract.OnButtonClickListener onButtonClickListener;

    public AbstractMediaContentButtonLayout(Context context) {
        this(context, null);
    }

    public AbstractMediaContentButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractMediaContentButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutResId is called from this super constructor before subclass fields are
        // initialised, so it must not depend on them.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);

        // Resolves the hosting activity from a possibly wrapped context.
        Context activity = FragmentComponentManager.findActivity(context);
        if (activity instanceof WindowComponent) {
            presenter = new MediaContentButtonPresenter((WindowComponent) activity, this);
        }

        this.setOnClickListener(this);

        // Hidden until setViewModel receives a model with a label.
        this.setVisibility(GONE);
    }

    public abstract int getLayoutResId();

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;

        // A null model, or a label that is null or "", gives GONE; a label such as "Watch" gives
        // VISIBLE.
        if (viewModel != null && !TextUtils.isEmpty(viewModel.getButtonLabel())) {
            setVisibility(VISIBLE);
        }
        else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are ignored.
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClicked(v, viewModel);
        }
    }

    public void setOnButtonClickListener(MediaContentButtonMvpContract.OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Button data for the layout: label, link type, style, url, offset, icon and state, on top of
     * the fields inherited from AbstractMediaContentViewModel.
     */
    public static class ViewModel extends AbstractMediaContentViewModel {
        public static final Creator<ViewModel> CREATOR = new Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel source) {
                return new ViewModel(source);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };
        private String buttonLabel;
        private LinkType buttonType;
        private MobileButtonStyle buttonStyle;
        private String url;

        private int offset;
        private boolean isSubscribeButton;
        private CTAButtonState buttonState;
        private int buttonIcon;
        private String contentType;

        private MobileAxisSeason[] seasons;

        /**
         * axisContent must be non-null, since its adUnit is read directly.
         */
        public ViewModel(MobileAxisContent axisContent, LinkType buttonType, MobileButtonStyle buttonStyle) {
            super(axisContent);

            this.buttonType = buttonType;
            this.buttonStyle = buttonStyle;

            this.adUnit = axisContent.adUnit;
        }

        /**
         * Sets no label, so setViewModel hides the button until setButtonLabel is called.
         */
        public ViewModel(int axisId, LinkType buttonType, MobileButtonStyle buttonStyle) {
            this.axisId = axisId;
            this.buttonType = buttonType;
            this.buttonStyle = buttonStyle;
        }

        /**
         * Also sets no label; the button stays hidden until one is given.
         */
        public ViewModel(LinkType buttonType, MobileButtonStyle buttonStyle, String url) {
            this.buttonType = buttonType;
            this.buttonStyle = buttonStyle;

            this.url = url;
        }

        /**
         * internalContentApps may be null; then the ad unit, agvot, resource codes and playback
         * options are left unset.
         */
        public ViewModel(LinkType buttonType, MobileButtonStyle buttonStyle, String url, String buttonLabel, InternalContentApps internalContentApps) {
            super(internalContentApps);

            this.buttonType = buttonType;
            this.buttonStyle = buttonStyle;
            this.url = url;
            this.buttonLabel = buttonLabel;

            if(internalContentApps != null) {
                this.adUnit = internalContentApps.getAdUnit();
                this.agvot = internalContentApps.getAgvotCode();
                this.resourceCodes = internalContentApps.getResourceCodes();
                this.availablePlaybackOptions = internalContentApps.getUserAvailablePlaybackOptions();
            }
        }

        /**
         * Reads in exactly the order writeToParcel writes, so any change must be made on both
         * sides. buttonState, contentType and seasons are not carried and come back null.
         */
        public ViewModel(Parcel in) {
            super(in);
            buttonLabel = in.readString();
            buttonType = (LinkType) in.readSerializable();
            buttonIcon = in.readInt();
            url = in.readString();
            buttonStyle = (MobileButtonStyle) in.readSerializable();
            offset = in.readInt();
            // The boolean travels as a byte; any nonzero value reads as true.
            isSubscribeButton = in.readByte() != 0;
            // Needs AdUnit's class loader to rebuild the parcelable.
            adUnit = in.readParcelable(AdUnit.class.getClassLoader());
            agvot = in.readString();
        }

        public String getButtonLabel() {
            return buttonLabel;
        }

        public void setButtonLabel(String buttonLabel) {
            this.buttonLabel = buttonLabel;
        }

        public LinkType getButtonType() {
            return buttonType;
        }

        public void setButtonType(LinkType buttonType) {
            this.buttonType = buttonType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public MobileButtonStyle getButtonStyle() {
            return buttonStyle;
        }

        public void setButtonStyle(MobileButtonStyle buttonStyle) {
            this.buttonStyle = buttonStyle;
        }

        public CTAButtonState getButtonState() {
            return buttonState;
        }

        public void setButtonState(CTAButtonState buttonState) {
            this.buttonState = buttonState;
        }

        public int getButtonIcon() {
            return buttonIcon;
        }

        public void setButtonIcon(int buttonIcon) {
            this.buttonIcon = buttonIcon;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        @Override
        public MobileAxisContent.AvailablePlaybackOption[] getAvailablePlaybackOptions() {
            return availablePlaybackOptions;
        }

        @Override
        public void setAvailablePlaybackOptions(MobileAxisContent.AvailablePlaybackOption[] availablePlaybackOptions) {
            this.availablePlaybackOptions = availablePlaybackOptions;
        }

        @Override
        public List<MobileAxisContent.AuthConstraint> getAuthConstraints() {
            return authConstraints;
        }

        @Override
        public void setAuthConstraints(List<MobileAxisContent.AuthConstraint> authConstraints) {
            this.authConstraints = authConstraints;
        }

        public MobileAxisSeason[] getSeasons() {
            return seasons;
        }

        @Override
        public String getContentType() {
            return this.contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeString(buttonLabel);
            out.writeSerializable(buttonType);
            out.writeInt(buttonIcon);
            out.writeString(url);
            out.writeSerializable(buttonStyle);
            out.writeInt(offset);
            out.writeByte((byte) (isSubscribeButton ? 1 : 0));
            out.writeParcelable(adUnit, flags);
            out.writeString(agvot);
        }

        /**
         * Beyond the superclass state, only label, url, type and style are compared; type and
         * style by reference. Offset, icon, state and content type do not affect equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            ViewModel viewModel = (ViewModel) o;

            if (buttonLabel != null ? !buttonLabel.equals(viewModel.buttonLabel) : viewModel.buttonLabel != null)
                return false;
            if (buttonType != viewModel.buttonType) return false;
            if (url != null ? !url.equals(viewModel.url) : viewModel.url != null) return false;
            return buttonStyle == viewModel.buttonStyle;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields equals compares, so equal models hash alike.
            int result = super.hashCode();
            result = 31 * result + (buttonLabel != null ? buttonLabel.hashCode() : 0);
            result = 31 * result + (buttonType != null ? buttonType.hashCode() : 0);
            result = 31 * result + (url != null ? url.hashCode() : 0);
            result = 31 * result + (buttonStyle != null ? buttonStyle.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // alias and namespace come from the superclass.
            return "ViewModel{" +
                    "alias='" + alias + '\'' +
                    ", namespace='" + namespace + '\'' +
                    ", buttonLabel='" + buttonLabel + '\'' +
                    ", buttonType=" + buttonType +
                    ", url='" + url + '\'' +
                    ", buttonStyle=" + buttonStyle +
                    ", offset=" + offset +
                    '}';
        }
    }

    /**
     * Promo teaser button model that also records its item position and rotator position.
     */
    public static class PromoTeaserButtonViewModel extends ViewModel {
        public static final Creator<PromoTeaserButtonViewModel> CREATOR = new Creator<PromoTeaserButtonViewModel>() {
            @Override
            public PromoTeaserButtonViewModel createFromParcel(Parcel source) {
                return new PromoTeaserButtonViewModel(source);
            }

            @Override
            public PromoTeaserButtonViewModel[] newArray(int size) {
                return new PromoTeaserButtonViewModel[size];
            }
        };
        private int promoTeaserItemPosition;
        private int rotatorPosition;

        /**
         * The getter below uses this field; the setter also updates the one in ViewModel.
         */
        private int buttonIcon;

        /**
         * promoTeaserItemPosition and rotatorPosition are read after the base fields, mirroring
         * writeToParcel.
         */
        PromoTeaserButtonViewModel(Parcel in) {
            super(in);
            // super(in) has already read the base icon; copying it keeps the override below
            // returning the parceled value.
            buttonIcon = super.getButtonIcon();
            promoTeaserItemPosition = in.readInt();
            rotatorPosition = in.readInt();
        }

        /**
         * mobileLink must be non-null; its title becomes the label, so a null title keeps the
         * button hidden.
         */
        public PromoTeaserButtonViewModel(Context context, MobileLink mobileLink, boolean promoteAppDontReopen) {
            super(mobileLink.linkType, mobileLink.buttonStyle, mobileLink.url, mobileLink.title, mobileLink.internalContent);
        }

        @Override
        public int getButtonIcon() {
            return buttonIcon;
        }

        @Override
        public void setButtonIcon(int buttonIcon) {
            // Updates both copies, since writeToParcel writes only the base class icon.
            super.setButtonIcon(buttonIcon);
            this.buttonIcon = buttonIcon;
        }

        public PromoTeaserButtonViewModel(Context context, MobileLink axisLink) {
            // No title is passed, so the label is null and the button stays hidden until one is
            // set.
            super(axisLink.linkType, axisLink.buttonStyle, axisLink.url);
        }

        public int getPromoTeaserItemPosition() {
            return promoTeaserItemPosition;
        }

        public void setPromoTeaserItemPosition(int promoTeaserItemPosition) {
            this.promoTeaserItemPosition = promoTeaserItemPosition;
        }

        public int getRotatorPosition() {
            return rotatorPosition;
        }

        public void setRotatorPosition(int rotatorPosition) {
            this.rotatorPosition = rotatorPosition;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after every base field so the Parcel constructor reads them last.
            out.writeInt(promoTeaserItemPosition);
            out.writeInt(rotatorPosition);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass check means a promo model never equals a plain ViewModel with the same
            // fields.
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            PromoTeaserButtonViewModel that = (PromoTeaserButtonViewModel) o;

            if (promoTeaserItemPosition != that.promoTeaserItemPosition) return false;
            return rotatorPosition == that.rotatorPosition;
        }

        @Override
        public int hashCode() {
            // Extends the base hash with both positions, matching equals.
            int result = super.hashCode();
            result = 31 * result + promoTeaserItemPosition;
            result = 31 * result + rotatorPosition;
            return result;
        }
    }
}
