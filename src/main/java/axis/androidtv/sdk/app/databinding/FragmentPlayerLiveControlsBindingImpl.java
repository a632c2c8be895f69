/*
 * Keeps the live player control views in step with a LivePlayerFragmentViewModel. Setting the view
 * model, or a change in any of six LiveData values, sets a bit in a shared dirty mask.
 * executeBindings later reads and clears that mask, re-reads only the values whose bits are set,
 * moves each observer to the current LiveData, and pushes the values into the time bar, the
 * visibility of the controls layout, the logo and the text views. Bits 0x1 to 0x20 belong to the
 * six LiveData fields in order of their local field ids, 0x40 to the view model and 0x80 to a full
 * invalidation. Every access to the mask outside its initializer is made while holding this
 * object's lock.
 */
package axis.androidtv.sdk.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.binding.TimeBarBindingAdapterKt;
import axis.androidtv.sdk.app.player.viewmodel.LivePlayerFragmentViewModel;

/**
 * Concrete binding for the live controls layout; the view fields and mViewModel it fills and reads
 * are inherited from FragmentPlayerLiveControlsBinding.
 */
public class FragmentPlayerLiveControlsBindingImpl extends FragmentPlayerLiveControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 6 to 15 of the bindings array; those views get references but no
        // bound values, while slots 0 to 5 hold the root and the five views written in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 6);
        sViewsWithIds.put(R.id.metadata_layout, 7);
        sViewsWithIds.put(R.id.channel_recycler_view, 8);
        sViewsWithIds.put(R.id.pause_ad_container, 9);
        sViewsWithIds.put(R.id.inner_pause_ad_container, 10);
        sViewsWithIds.put(R.id.panel_layout, 11);
        sViewsWithIds.put(R.id.panel_control_layout, 12);
        sViewsWithIds.put(R.id.txt_live_now, 13);
        sViewsWithIds.put(R.id.exo_play_pause, 14);
        sViewsWithIds.put(R.id.close_captions_options, 15);
    }

    public FragmentPlayerLiveControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of view slots, 0 to 15, that mapBindings fills starting from the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerLiveControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching local field ids 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration; each cast picks a view by slot index, so
        // the argument order must follow the base constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The six bound views have their tags cleared once mapped, and setRootTag then links the
        // root view to this binding.
        this.exoPlaybackControlLayout.setTag(null);
        this.exoProgressLive.setTag(null);
        this.itemChannelLogo.setTag(null);
        this.itemSubtitle.setTag(null);
        this.itemTitle.setTag(null);
        this.txtSchedule.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is present in every mask tested in executeBindings, so all views refresh;
                // plain assignment drops any other pending bits, which are already covered by this
                // one.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding; the mask returns to zero only at
            // the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id sent to notifyPropertyChanged in
        // setViewModel; any other id returns false to signal the variable is not part of this
        // layout.
        if (1 == variableId) {
            setViewModel((axis.androidtv.sdk.app.player.viewmodel.LivePlayerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivePlayerFragmentViewModel ViewModel) {
        // The field is written before the lock is taken; executeBindings copies it into a local
        // once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model, even null,
            // re-reads all six LiveData values plus the duration and moves each observer to the
            // new LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: slot 0
        // is timeBarPosition, then controlsVisibility, itemScheduleText, itemSubTitleText,
        // channelLogoImage and slot 5 itemTitleText; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeBarPosition((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelControlsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelItemScheduleText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
            case 3 :
                return onChangeViewModelItemSubTitleText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelLogoImage((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTitleText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeBarPosition(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTimeBarPosition, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value, the only kind these handlers
        // react to; each sets one dirty bit and returns true, and the views change on the next
        // executeBindings, not here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is tested by mask 0xc1, which re-reads and applies the time bar
                        // position.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelControlsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControlsVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is tested by mask 0xc2, which sets the visibility of the
                        // controls layout.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemScheduleText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelItemScheduleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is tested by mask 0xc4, which refreshes the schedule text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemSubTitleText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelItemSubTitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 is tested by mask 0xc8, which refreshes the subtitle.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChannelLogoImage(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification> ViewModelChannelLogoImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 is tested by mask 0xd0, which refreshes the channel logo.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemTitleText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelItemTitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 is tested by mask 0xe0, which refreshes the title.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a LiveData change that lands while
        // this pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a LiveData is null: numbers fall back to 0
        // and specifications to null, and those defaults are still pushed to the views below.
        long viewModelTimeBarPositionValue = 0;
        int viewModelControlsVisibilityValue = 0;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelItemScheduleTextSpec = null;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelItemSubTitleTextSpec = null;
        axis.androidtv.sdk.app.binding.ImageSpecification viewModelChannelLogoImageSpec = null;
        axis.androidtv.sdk.app.player.viewmodel.LivePlayerFragmentViewModel viewModel = mViewModel;
        long viewModelTimeBarDuration = 0;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelItemTitleTextSpec = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelControlsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTimeBarPosition = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelItemScheduleText = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelItemSubTitleText = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification> viewModelChannelLogoImage = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelItemTitleText = null;

        // 0xff is the union of all eight bits; each inner test joins one LiveData bit with 0x40
        // and 0x80, so only data whose source changed is re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only itemTitleText changed, the mask is 0x20; 0x20 & 0xc1 is 0, so the
            // position is skipped, while 0x20 & 0xe0 is non-zero, so only the title block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeBarPosition
                        viewModelTimeBarPosition = viewModel.getTimeBarPosition();
                    }
                    // Runs even with a null view model, passing null, so slot 0 always tracks the
                    // current LiveData or none.
                    updateLiveDataRegistration(0, viewModelTimeBarPosition);


                    // read viewModel.timeBarPosition.getValue(), null counts as 0
                    viewModelTimeBarPositionValue = ViewDataBinding.safeUnbox(viewModelTimeBarPosition != null ? viewModelTimeBarPosition.getValue() : null);
            }
            // Duration comes from a plain getter rather than LiveData, so nothing observes it; it
            // is re-read only when the view model is set or everything is invalidated, and stays 0
            // with no view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeBarDuration
                        viewModelTimeBarDuration = viewModel.getTimeBarDuration();
                    }
            }
            // The value goes straight to setVisibility, so the LiveData has to hold View
            // visibility constants; a null value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlsVisibility
                        viewModelControlsVisibility = viewModel.getControlsVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelControlsVisibility);


                    // read viewModel.controlsVisibility.getValue(), null counts as 0
                    viewModelControlsVisibilityValue = ViewDataBinding.safeUnbox(viewModelControlsVisibility != null ? viewModelControlsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemScheduleText
                        viewModelItemScheduleText = viewModel.getItemScheduleText();
                    }
                    updateLiveDataRegistration(2, viewModelItemScheduleText);


                    // A null LiveData leaves the spec null, and that null is still passed to
                    // setTextAndVisibility below.
                    if (viewModelItemScheduleText != null) {
                        // read viewModel.itemScheduleText.getValue()
                        viewModelItemScheduleTextSpec = viewModelItemScheduleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSubTitleText
                        viewModelItemSubTitleText = viewModel.getItemSubTitleText();
                    }
                    updateLiveDataRegistration(3, viewModelItemSubTitleText);


                    if (viewModelItemSubTitleText != null) {
                        // read viewModel.itemSubTitleText.getValue()
                        viewModelItemSubTitleTextSpec = viewModelItemSubTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelLogoImage
                        viewModelChannelLogoImage = viewModel.getChannelLogoImage();
                    }
                    updateLiveDataRegistration(4, viewModelChannelLogoImage);


                    if (viewModelChannelLogoImage != null) {
                        // read viewModel.channelLogoImage.getValue()
                        viewModelChannelLogoImageSpec = viewModelChannelLogoImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTitleText
                        viewModelItemTitleText = viewModel.getItemTitleText();
                    }
                    updateLiveDataRegistration(5, viewModelItemTitleText);


                    if (viewModelItemTitleText != null) {
                        // read viewModel.itemTitleText.getValue()
                        viewModelItemTitleTextSpec = viewModelItemTitleText.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that decided its read,
        // so a view is updated only with a value recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.exoPlaybackControlLayout.setVisibility(viewModelControlsVisibilityValue);
        }
        // Position and duration go through separate adapter calls with separate masks, so a
        // position change alone does not re-apply the duration.
        if ((dirtyFlags & 0xc1L) != 0) {

            TimeBarBindingAdapterKt.setPosition(this.exoProgressLive, viewModelTimeBarPositionValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TimeBarBindingAdapterKt.setDuration(this.exoProgressLive, viewModelTimeBarDuration);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            axis.androidtv.sdk.app.binding.ImageSpecificationKt.setSrcToImageView(this.itemChannelLogo, viewModelChannelLogoImageSpec);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.itemSubtitle, viewModelItemSubTitleTextSpec);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.itemTitle, viewModelItemTitleTextSpec);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.txtSchedule, viewModelItemScheduleTextSpec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
