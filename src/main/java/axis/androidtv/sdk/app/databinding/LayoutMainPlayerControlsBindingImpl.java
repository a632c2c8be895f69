/*
 * Binds the player-controls layout, whose views span several root views, to a
 * VODPlayerFragmentViewModel and keeps six LiveData values from it in step with view visibility,
 * title texts and a logo image. Setting the view model, or a change in any observed LiveData, sets
 * a bit in mDirtyFlags and schedules a rebind. executeBindings later takes those bits, re-reads
 * only the affected LiveData, re-registers their observers and pushes the values into the views.
 * Bits 0x1 to 0x20 stand for the six LiveData slots in the order of onFieldChange's cases, 0x40
 * for the view model and 0x80 for a full invalidation.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.androidtv.sdk.app.R;

public class LayoutMainPlayerControlsBindingImpl extends LayoutMainPlayerControlsBinding  {

    /**
     * No included layouts are bound by this class, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 17 of the bindings array; slots 0 to 11 are found by
     * mapBindings through their binding tags instead, which is why the constructor clears those
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_action_panel_background_view, 12);
        sViewsWithIds.put(R.id.exo_play, 13);
        sViewsWithIds.put(R.id.exo_pause, 14);
        sViewsWithIds.put(R.id.dv_button_on, 15);
        sViewsWithIds.put(R.id.dv_button_off, 16);
        sViewsWithIds.put(R.id.close_captions_options, 17);
    }
    /**
     * LinearLayout at slot 11 is kept only here, not in the base class, and takes the same
     * visibility as the seek controls.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    /**
     * Entry point for a layout with several root views; mapBindings fills an 18-slot array, one
     * slot per mapped view, which the private constructor casts field by field.
     */
    public LayoutMainPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMainPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the six slots used by
        // updateLiveDataRegistration and onFieldChange; the cast list must stay in the base
        // constructor's parameter order.
        super(bindingComponent, root[0], 6
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.exoDuration.setTag(null);
        this.exoFfwd.setTag(null);
        this.exoPosition.setTag(null);
        this.exoProgress.setTag(null);
        this.exoRew.setTag(null);
        this.itemSubtitle.setTag(null);
        this.itemTitle.setTag(null);
        this.mainPlayerLayout.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.playerChannelLogo.setTag(null);
        this.playerChannelLogoLayout.setTag(null);
        this.playerMetadataLayout.setTag(null);
        // Tags the root views with this binding so it can be found from them again; invalidateAll
        // then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x80, a bit every mask in
                // executeBindings contains, so one full pass refreshes all six values even with no
                // view model set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 before the first pass, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to VODPlayerFragmentViewModel, so a value of
        // another type throws ClassCastException; any other id returns false to tell the caller
        // nothing was stored.
        if (1 == variableId) {
            setViewModel((axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-value mask, so swapping the view model re-reads all six
            // LiveData and moves their observers to the new instance; a null view model makes the
            // next pass drop them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n sets bit 1 << n;
        // for example a change in slot 1 sets 0x2. Unknown slots return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelControlsVisibilityOnAds((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMetadataVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChannelLogoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItemSubTitleText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelLogoImage((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTitleText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelControlsVisibilityOnAds(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControlsVisibilityOnAds, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true marks the binding
        // dirty so a rebind follows, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetadataVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMetadataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is read by the 0xc2 masks, which only touch playerMetadataLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelLogoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChannelLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is read by the 0xc4 masks, which only touch playerChannelLogoLayout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSubTitleText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelItemSubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is read by the 0xc8 masks, which only touch itemSubtitle.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelLogoImage(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification> ViewModelChannelLogoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is read by the 0xd0 masks, which only touch playerChannelLogo.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTitleText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelItemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is read by the 0xe0 masks, which only touch itemTitle.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the view model or a LiveData is absent: the ints stay 0, which equals
        // View.VISIBLE, and the specification values stay null.
        int viewModelControlsVisibilityOnAdsGetValueInt = 0;
        int viewModelMetadataVisibilityGetValueInt = 0;
        int viewModelChannelLogoVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelControlsVisibilityOnAds = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelItemSubTitleText = null;
        axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelControlsVisibilityOnAdsGetValue = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelItemTitleText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMetadataVisibility = null;
        axis.androidtv.sdk.app.binding.ImageSpecification viewModelChannelLogoImageGetValue = null;
        java.lang.Integer viewModelMetadataVisibilityGetValue = null;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelItemTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChannelLogoVisibility = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification> viewModelChannelLogoImage = null;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelItemSubTitleTextGetValue = null;
        java.lang.Integer viewModelChannelLogoVisibilityGetValue = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on a full invalidation, a new view
            // model, or a change in controlsVisibilityOnAds.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlsVisibilityOnAds
                        viewModelControlsVisibilityOnAds = viewModel.getControlsVisibilityOnAds();
                    }
                    // Points observation slot 0 at the current LiveData, or drops it when the view
                    // model is null, so later changes reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelControlsVisibilityOnAds);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox turns
                    // that into 0, so the controls end up VISIBLE.
                    if (viewModelControlsVisibilityOnAds != null) {
                        // read viewModel.controlsVisibilityOnAds.getValue()
                        viewModelControlsVisibilityOnAdsGetValue = viewModelControlsVisibilityOnAds.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.controlsVisibilityOnAds.getValue())
                        viewModelControlsVisibilityOnAdsGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelControlsVisibilityOnAdsGetValue);
            }
            // 0xc2 adds bit 0x2, metadataVisibility, observed in slot 1; it unboxes the same way
            // as above.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.metadataVisibility
                        viewModelMetadataVisibility = viewModel.getMetadataVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelMetadataVisibility);


                    if (viewModelMetadataVisibility != null) {
                        // read viewModel.metadataVisibility.getValue()
                        viewModelMetadataVisibilityGetValue = viewModelMetadataVisibility.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.metadataVisibility.getValue())
                        viewModelMetadataVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMetadataVisibilityGetValue);
            }
            // 0xc4 adds bit 0x4, channelLogoVisibility, observed in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelLogoVisibility
                        viewModelChannelLogoVisibility = viewModel.getChannelLogoVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelChannelLogoVisibility);


                    if (viewModelChannelLogoVisibility != null) {
                        // read viewModel.channelLogoVisibility.getValue()
                        viewModelChannelLogoVisibilityGetValue = viewModelChannelLogoVisibility.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.channelLogoVisibility.getValue())
                        viewModelChannelLogoVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChannelLogoVisibilityGetValue);
            }
            // 0xc8 adds bit 0x8, itemSubTitleText, observed in slot 3; the StringSpecification is
            // passed on as is and may be null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSubTitleText
                        viewModelItemSubTitleText = viewModel.getItemSubTitleText();
                    }
                    updateLiveDataRegistration(3, viewModelItemSubTitleText);


                    if (viewModelItemSubTitleText != null) {
                        // read viewModel.itemSubTitleText.getValue()
                        viewModelItemSubTitleTextGetValue = viewModelItemSubTitleText.getValue();
                    }
            }
            // 0xd0 adds bit 0x10, channelLogoImage, observed in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelLogoImage
                        viewModelChannelLogoImage = viewModel.getChannelLogoImage();
                    }
                    updateLiveDataRegistration(4, viewModelChannelLogoImage);


                    if (viewModelChannelLogoImage != null) {
                        // read viewModel.channelLogoImage.getValue()
                        viewModelChannelLogoImageGetValue = viewModelChannelLogoImage.getValue();
                    }
            }
            // 0xe0 adds bit 0x20, itemTitleText, observed in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTitleText
                        viewModelItemTitleText = viewModel.getItemTitleText();
                    }
                    updateLiveDataRegistration(5, viewModelItemTitleText);


                    if (viewModelItemTitleText != null) {
                        // read viewModel.itemTitleText.getValue()
                        viewModelItemTitleTextGetValue = viewModelItemTitleText.getValue();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was just read; a pass with only 0x2 set skips this block because 0x2 & 0xc1 is
        // 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.exoDuration.setVisibility(viewModelControlsVisibilityOnAdsGetValueInt);
            this.exoFfwd.setVisibility(viewModelControlsVisibilityOnAdsGetValueInt);
            this.exoPosition.setVisibility(viewModelControlsVisibilityOnAdsGetValueInt);
            this.exoProgress.setVisibility(viewModelControlsVisibilityOnAdsGetValueInt);
            this.exoRew.setVisibility(viewModelControlsVisibilityOnAdsGetValueInt);
            // mboundView11 shares the visibility of the seek controls.
            this.mboundView11.setVisibility(viewModelControlsVisibilityOnAdsGetValueInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Text and visibility of the subtitle are both left to setTextAndVisibility, which may
            // receive null.
            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.itemSubtitle, viewModelItemSubTitleTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.itemTitle, viewModelItemTitleTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The logo image is left to setSrcToImageView, which may receive a null specification.
            axis.androidtv.sdk.app.binding.ImageSpecificationKt.setSrcToImageView(this.playerChannelLogo, viewModelChannelLogoImageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The logo container's visibility is set on its own, apart from the image source
            // above.
            this.playerChannelLogoLayout.setVisibility(viewModelChannelLogoVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.playerMetadataLayout.setVisibility(viewModelMetadataVisibilityGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
