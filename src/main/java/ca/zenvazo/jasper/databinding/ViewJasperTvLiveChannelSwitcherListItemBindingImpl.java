/*
 * Concrete binding for one live channel switcher row. It locates the row's sixteen views, keeps
 * the item view model and LifecycleOwnerWrapper that callers set, and on each rebind reads eight
 * label and image view models from the item. Each of those view models goes to a binder together
 * with the wrapper. The setters and invalidateAll write bits into mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings takes and clears those bits, then
 * rebinds all eleven bound views whenever any bit was set. The thumbnail card, thumbnail
 * container, locked channel container and custom border are found by id only and are never bound.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.R;

public class ViewJasperTvLiveChannelSwitcherListItemBindingImpl extends ViewJasperTvLiveChannelSwitcherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions, so mapBindings finds them by id
        // and stores them at slots 12 to 15. Slots 0 to 11 come from the binding tags that
        // mapBindings reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_channel_switcher_thumbnail_card, 12);
        sViewsWithIds.put(R.id.live_channel_switcher_thumbnail_container, 13);
        sViewsWithIds.put(R.id.live_channel_switcher_locked_channel_container, 14);
        sViewsWithIds.put(R.id.live_channel_switcher_thumbnail_custom_border, 15);
    }
    // views
    @NonNull
    private final ca.zenvazo.jasper.common.ui.JasperTvLiveChannelSwitcherItemContainer mboundView0;

    public ViewJasperTvLiveChannelSwitcherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewJasperTvLiveChannelSwitcherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, liveChannelSchedule is slot 11 and the title is slot 10, so a change to either
        // list must keep the two in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on the eleven tagged views and on the root; the four id-only views
        // at slots 12 to 15 are skipped.
        this.liveChannelSchedule.setTag(null);
        this.liveChannelSwitcherChannelLogoImage.setTag(null);
        this.liveChannelSwitcherChannelLogoImageContainer.setTag(null);
        this.liveChannelSwitcherChannelName.setTag(null);
        this.liveChannelSwitcherLockedChannelBackground.setTag(null);
        this.liveChannelSwitcherLockedChannelIcon.setTag(null);
        this.liveChannelSwitcherLockedChannelLabel.setTag(null);
        this.liveChannelSwitcherNowPlaying.setTag(null);
        this.liveChannelSwitcherNowPlayingContainer.setTag(null);
        this.liveChannelSwitcherThumbnail.setTag(null);
        this.liveChannelSwitcherTitle.setTag(null);
        this.mboundView0 = (ca.zenvazo.jasper.common.ui.JasperTvLiveChannelSwitcherItemContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This initial invalidate makes the first pass bind all eleven views, even while item is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 test in executeBindings, so setting it forces a
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value and any
            // change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast, while null is accepted and later clears the bound views' view models.
        if (BR.item == variableId) {
            setItem((ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel) variable);
        }
        else if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((com.mirego.trikot.viewmodels.LifecycleOwnerWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item. For example, calling setItem and then setLifecycleOwnerWrapper
            // before the pass runs leaves 0x3, and both changes are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwnerWrapper(@Nullable com.mirego.trikot.viewmodels.LifecycleOwnerWrapper LifecycleOwnerWrapper) {
        this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets
            // a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so this pass uses whatever values the
        // setters last wrote.
        ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel item = mItem;
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        com.mirego.trikot.viewmodels.LabelViewModel itemTitleLabel = null;
        com.mirego.trikot.viewmodels.ImageViewModel itemThumbnailImage = null;
        com.mirego.trikot.viewmodels.ImageViewModel itemLockedChannelIcon = null;
        com.mirego.trikot.viewmodels.LabelViewModel itemNowPlayingLabel = null;
        com.mirego.trikot.viewmodels.ImageViewModel itemChannelLogoImage = null;
        com.mirego.trikot.viewmodels.LabelViewModel itemScheduleLabel = null;
        com.mirego.trikot.viewmodels.LabelViewModel itemChannelLabel = null;
        com.mirego.trikot.viewmodels.LabelViewModel itemLockedChannelLabel = null;

        // Any of the three bits selects a full rebind, with no per-variable narrowing, so changing
        // only the wrapper still rereads all eight view models.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves all eight locals null, and every binder below still runs,
                // receiving those nulls.
                if (item != null) {
                    // read item.titleLabel
                    itemTitleLabel = item.getTitleLabel();
                    // read item.thumbnailImage
                    itemThumbnailImage = item.getThumbnailImage();
                    // read item.lockedChannelIcon
                    itemLockedChannelIcon = item.getLockedChannelIcon();
                    // read item.nowPlayingLabel
                    itemNowPlayingLabel = item.getNowPlayingLabel();
                    // read item.channelLogoImage
                    itemChannelLogoImage = item.getChannelLogoImage();
                    // read item.scheduleLabel
                    itemScheduleLabel = item.getScheduleLabel();
                    // read item.channelLabel
                    itemChannelLabel = item.getChannelLabel();
                    // read item.lockedChannelLabel
                    itemLockedChannelLabel = item.getLockedChannelLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view gets the same wrapper. The logo container and the now playing container
            // receive the same view model as the logo image and the now playing label. The locked
            // channel background receives the locked channel label's view model, not the icon's.
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.liveChannelSchedule, itemScheduleLabel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.liveChannelSwitcherChannelLogoImage, itemChannelLogoImage, lifecycleOwnerWrapper, null, null);
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.liveChannelSwitcherChannelLogoImageContainer, itemChannelLogoImage, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.liveChannelSwitcherChannelName, itemChannelLabel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.liveChannelSwitcherLockedChannelBackground, itemLockedChannelLabel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.liveChannelSwitcherLockedChannelIcon, itemLockedChannelIcon, lifecycleOwnerWrapper, null, null);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.liveChannelSwitcherLockedChannelLabel, itemLockedChannelLabel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.liveChannelSwitcherNowPlaying, itemNowPlayingLabel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.liveChannelSwitcherNowPlayingContainer, itemNowPlayingLabel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.liveChannelSwitcherThumbnail, itemThumbnailImage, lifecycleOwnerWrapper, null, null);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.liveChannelSwitcherTitle, itemTitleLabel, lifecycleOwnerWrapper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): lifecycleOwnerWrapper
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
