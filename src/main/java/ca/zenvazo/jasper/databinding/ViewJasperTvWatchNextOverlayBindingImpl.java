/*
 * Connects the watch-next overlay's views to a JasperWatchNextOverlayViewModel through the Trikot
 * binder classes. The public constructor collects 22 views with mapBindings, and the private one
 * hands them to the base class, clears their tags and calls invalidateAll to schedule the first
 * pass. Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits, reads the child view models and binds each one to its view
 * together with the lifecycle wrapper. The setters and the binding pass share the dirty bits under
 * the instance lock.
 */
package ca.zenvazo.jasper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.R;

public class ViewJasperTvWatchNextOverlayBindingImpl extends ViewJasperTvWatchNextOverlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id but no binding expression appear here, at indices 15 to 21.
        // mapBindings fills indices 1 to 14 without this map, and the root sits at 0.
        sViewsWithIds.put(R.id.background_gradient, 15);
        sViewsWithIds.put(R.id.text_container, 16);
        sViewsWithIds.put(R.id.watch_next_year_separator, 17);
        sViewsWithIds.put(R.id.watch_next_duration_separator, 18);
        sViewsWithIds.put(R.id.watch_next_agvot_separator, 19);
        sViewsWithIds.put(R.id.watch_next_qfr_separator, 20);
        sViewsWithIds.put(R.id.watch_next_dv_icon, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewJasperTvWatchNextOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 to 21: the root plus the 21 views passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewJasperTvWatchNextOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and the indices do not
        // follow field order. For example, backButton comes from index 2, backgroundImage from 1,
        // playButton from 13 and backgroundGradient from 15.
        super(bindingComponent, root, 0
            , (ca.zenvazo.jasper.common.ui.JasperTvImageButtonWithBorder) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (ca.zenvazo.jasper.common.ui.JasperTvImageButtonWithBorder) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the root and on the fourteen views at indices 1 to 14, each of which
        // gets a binder call. The id-mapped views at 15 to 21 are left untouched.
        this.backButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        this.tooltipBack.setTag(null);
        this.tooltipPlay.setTag(null);
        this.watchNextAgvot.setTag(null);
        this.watchNextCast.setTag(null);
        this.watchNextCastTitle.setTag(null);
        this.watchNextContentName.setTag(null);
        this.watchNextDescription.setTag(null);
        this.watchNextDuration.setTag(null);
        this.watchNextGenres.setTag(null);
        this.watchNextQfr.setTag(null);
        this.watchNextYear.setTag(null);
        // setRootTag runs only after every field is assigned, and invalidateAll runs last, so the
        // first pass sees a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x4. Since 0x4 &
                // 0x7 is nonzero, the next pass binds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((com.mirego.trikot.viewmodels.LifecycleOwnerWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwnerWrapper(@Nullable com.mirego.trikot.viewmodels.LifecycleOwnerWrapper LifecycleOwnerWrapper) {
        this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, after setViewModel the
            // flags are 0x2, and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass that
        // ends in executeBindings.
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextOverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only the single mask 0x7 is tested, so a change to either variable, or a full invalidation,
     * rebinds all fourteen views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the same lock the setters use, so a bit set after
            // this point stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so a setter running during the pass cannot change
        // which objects this pass binds.
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        com.mirego.trikot.viewmodels.LabelViewModel genresLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel backButtonToolTipLabelViewModel = null;
        com.mirego.trikot.viewmodels.ButtonViewModel backButtonButtonViewModel = null;
        ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextOverlayViewModel viewModel = mViewModel;
        com.mirego.trikot.viewmodels.LabelViewModel contentDurationLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel qfrCodeLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel descriptionLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel contentNameLabelViewModel = null;
        com.mirego.trikot.viewmodels.ButtonViewModel playButtonButtonViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel playButtonToolTipLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel agvotCodeLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel castLabelViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel castTitleLabelViewModel = null;
        com.mirego.trikot.viewmodels.ImageViewModel backgroundImageImageViewModel = null;
        com.mirego.trikot.viewmodels.LabelViewModel broadcastYearLabelViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model is null, every child stays null, and those nulls are still
                // passed to the binders below.
                if (viewModel != null) {
                    // read viewModel.genres
                    genresLabelViewModel = viewModel.getGenres();
                    // read viewModel.backButtonToolTip
                    backButtonToolTipLabelViewModel = viewModel.getBackButtonToolTip();
                    // read viewModel.backButton
                    backButtonButtonViewModel = viewModel.getBackButton();
                    // read viewModel.contentDuration
                    contentDurationLabelViewModel = viewModel.getContentDuration();
                    // read viewModel.qfrCode
                    qfrCodeLabelViewModel = viewModel.getQfrCode();
                    // read viewModel.description
                    descriptionLabelViewModel = viewModel.getDescription();
                    // read viewModel.contentName
                    contentNameLabelViewModel = viewModel.getContentName();
                    // read viewModel.playButton
                    playButtonButtonViewModel = viewModel.getPlayButton();
                    // read viewModel.playButtonToolTip
                    playButtonToolTipLabelViewModel = viewModel.getPlayButtonToolTip();
                    // read viewModel.agvotCode
                    agvotCodeLabelViewModel = viewModel.getAgvotCode();
                    // read viewModel.castTitle
                    castTitleLabelViewModel = viewModel.getCastTitle();
                    // read viewModel.backgroundImage
                    backgroundImageImageViewModel = viewModel.getBackgroundImage();
                    // read viewModel.broadcastYear
                    broadcastYearLabelViewModel = viewModel.getBroadcastYear();
                    // read viewModel.cast
                    castLabelViewModel = viewModel.getCast();
                }


        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each binder receives the current lifecycleOwnerWrapper. Setting the wrapper later
            // sets bit 0x1 and repeats the full pass with the new value.
            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.backButton, backButtonButtonViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.backgroundImage, backgroundImageImageViewModel, lifecycleOwnerWrapper, null, null);
            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.playButton, playButtonButtonViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.tooltipBack, backButtonToolTipLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.tooltipPlay, playButtonToolTipLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextAgvot, agvotCodeLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextCast, castLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextCastTitle, castTitleLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextContentName, contentNameLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextDescription, descriptionLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextDuration, contentDurationLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextGenres, genresLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextQfr, qfrCodeLabelViewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.watchNextYear, broadcastYearLabelViewModel, lifecycleOwnerWrapper);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lifecycleOwnerWrapper
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
